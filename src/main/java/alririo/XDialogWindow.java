package alririo;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A panel with the attribute dialog-panel, drawn in its own window over the guide with OK and
 * Cancel buttons. OK saves the panel's values as Next does and goes on to the panel's next panel;
 * Cancel and the close box close the window without saving.
 */
public class XDialogWindow extends Dialog implements XDialogInterface, ActionListener, KeyListener
{
    /*
     *  The buttons at the bottom of the window.
     */
    Button okButton;
    Button cancelButton;

    /*
     *  The SmartGuide window that the dialog belongs to.
     */
    SmartGuideWindow smartGuide;

    /*
     *  The pane inside which the panel is drawn, the panel, and the Panel it is drawn in.
     */
    XScrollablePanel scroller;
    XPanel dialogPanel;
    Panel localPanel;

    /*
     *  The title above the panel.
     */
    Label title;

    /*
     *  The window's width.
     */
    int width;

    /**
     * Builds, sizes, draws and shows the window. When modal is true, the setVisible at the end
     * blocks this constructor until the window is hidden.
     */
    public XDialogWindow(XPanel panel, SmartGuideWindow sg, Frame frame, boolean modal)
    {
        super(frame, modal);

        smartGuide = sg;
        dialogPanel = panel;
        setBackground(Color.white);
        setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(5,10,0,10);

        title = new Label();
        title.setFont(new Font(smartGuide.titleFont(), Font.PLAIN, smartGuide.titleSize()));
        ((GridBagLayout) getLayout()).setConstraints(title, gbc);
        add(title);

        // Only the panel area has weights, so it takes all extra space.
        gbc.gridy = 1;
        // Only this row has weights, so it takes all the extra space.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(10,20,0,10);
        scroller = new XScrollablePanel();
        scroller.setBackground(Color.white);
        ((GridBagLayout) getLayout()).setConstraints(scroller, gbc);
        add(scroller);

        Panel buttonPanel = new Panel(new FlowLayout(FlowLayout.RIGHT));
        okButton = new Button(SGFunctions.getTranslatedString("OK"));
        cancelButton = new Button(SGFunctions.getTranslatedString("CANCEL"));
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        // weighty 0 keeps the button row at its preferred height, and the horizontal fill lets the
        // right-aligned FlowLayout put the buttons at the right edge.
        gbc.gridy = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        gbc.insets = new Insets(5,5,5,5);
        ((GridBagLayout) getLayout()).setConstraints(buttonPanel, gbc);
        add(buttonPanel);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event)
            {
                // The close box acts as Cancel: nothing is saved.
                close();
            }
        });
        // The guide hands Enter typed inside this window on as a key release.
        smartGuide.addEnterListener(this);

        // The guide's own title is used when title-bar is missing or its value is blank or only
        // spaces.
        String titleString = "";
        if (dialogPanel.attributeExists("title-bar"))
            titleString = SGFunctions.valueFromExit(dialogPanel.attributeValue("title-bar"), smartGuide.variables(), smartGuide.objects());
        if (titleString.trim().length() == 0)
            titleString = smartGuide.getSmartGuideTitle();
        setTitle(titleString);

        // Sized from the panel's size attributes as a help window is.
        Rectangle size = XHelpWindow.frameSize(dialogPanel);
        // The width is kept so that each redraw lays out the panel at the same width.
        width = size.width;
        setSize(width, size.height);
        // This must run after the buttons exist, because checkRequiredFields sets the OK button;
        // it also runs before the window is shown.
        refreshCurrentPanel();
        setLocationRelativeTo(frame);
        setVisible(true);
    }

    /*
     *  Draws the panel afresh, with its saved values.
     */
    public void refreshCurrentPanel()
    {
        // On the first draw there is no earlier Panel to erase.
        if (localPanel != null)
        {
            dialogPanel.erase(localPanel);
            localPanel.setVisible(false);
        }

        localPanel = new Panel();
        localPanel.setBackground(Color.white);
        localPanel.setFont(new Font(smartGuide.textFont(), Font.PLAIN, smartGuide.textSize()));
        localPanel.setLayout(new GridBagLayout());
        scroller.setComponent(localPanel);
        // The panel is drawn 60 pixels narrower than the window, for example 400 wide in a
        // 460-wide window.
        dialogPanel.draw(localPanel, width - 60);
        // Runs after draw, so the fields that receive the saved values already exist.
        dialogPanel.restoreCurrentValues();

        if (dialogPanel.attributeExists("title"))
        {
            // The title is taken through valueFromExit and then through processSymbols, against
            // the guide's variables and objects.
            title.setText(SGFunctions.processSymbols(SGFunctions.valueFromExit(dialogPanel.attributeValue("title"), smartGuide.variables(), smartGuide.objects()), smartGuide.variables(), smartGuide.objects()));
            title.setVisible(true);
        }
        else
            title.setVisible(false);

        // Checked after the restore, so OK reflects the restored values.
        checkRequiredFields();
        validate();
    }

    /*
     *  OK is enabled only while the panel has no blank required field.
     */
    public void checkRequiredFields()
    {
        okButton.setEnabled(!dialogPanel.hasBlankRequiredFields());
    }

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == okButton)
            ok();
        else
            close();
    }

    /*
     *  Saves the values as Next does, closes the window, and goes on to the panel's next panel,
     *  or redraws the guide's panel so that what the dialog changed shows.
     */
    void ok()
    {
        // When the save fails, the window stays open and a message shows with the error button
        // symbol in place of {1}.
        if (!dialogPanel.saveCurrentValues())
        {
            smartGuide.showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"),
                SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDDATA"), "{1}", smartGuide.getErrorButtonSymbol()));
            return;
        }
        // Marks the arrival as by Next, as the Next button does.
        smartGuide.variables().addOrReplaceVariable("sg-got-here-by", "next");
        // The dialog is closed and popped before the guide changes or redraws its panel.
        close();

        String next = "";
        // dynamic-next takes precedence over next.
        if (dialogPanel.attributeExists("dynamic-next"))
            next = dialogPanel.attributeValue("dynamic-next");
        else if (dialogPanel.attributeExists("next"))
            next = dialogPanel.attributeValue("next");

        // An empty next counts as no next panel.
        if (next.length() > 0)
            smartGuide.changeCurrentPanel(next);
        else
            smartGuide.refreshCurrentPanel();
    }

    void close()
    {
        // The Enter listener is removed first, so Enter no longer reaches ok once the window is
        // going.
        smartGuide.removeEnterListener(this);
        dialogPanel.erase(localPanel);
        dispose();
        smartGuide.popDialog();
    }

    /*
     *  Enter presses OK.
     */
    public void keyReleased(KeyEvent e)
    {
        // Enter does nothing while OK is disabled, so the required-field rule holds for the
        // keyboard too.
        if (e.getKeyCode() == KeyEvent.VK_ENTER && okButton.isEnabled())
            ok();
    }

    public void keyPressed(KeyEvent e) {}

    public void keyTyped(KeyEvent e) {}
}
