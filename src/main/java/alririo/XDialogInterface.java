/*
 * Declares the two no-argument operations an implementing dialog provides: checkRequiredFields and
 * refreshCurrentPanel.
 */
package alririo;

public interface XDialogInterface
{
   void checkRequiredFields();

   void refreshCurrentPanel();
}
