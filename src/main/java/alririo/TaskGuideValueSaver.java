/*
 * Declares hooks, set up with a SmartGuideWindow, for checking, reading and writing saved values.
 */
package alririo;

public interface TaskGuideValueSaver{

 void init(SmartGuideWindow toplevel);

 boolean savedValuesExist();

 void readValues();

 void writeValues();

}
