package alririo;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

public class XHelpWindow extends Frame implements ActionListener, WindowListener, KeyListener
{
    public final static String COPYRIGHT =
"\n\n(C) Copyright Acme Widgets 1997, 1998.  All rights reserved.\n\n";


    /*
     *  OK button - the only button on this panel.
     */
    Button okButton;

    /*
     *  The SmartGuide window that the help popup is associated with.
     */
    SmartGuideWindow smartGuide;

    /*
     *  The pane inside which the help window text is displayed.
     */
    XScrollablePanel scroller;

    /*
     *  The XPanel that represents the XML help window within the XPanel layer.
     */
    XPanel helpPanel;

    /*
     *  The Panel within which the help information is drawn.
     */
    Panel localPanel;

    /*
     *  The help window title.
     */
    Label title;

    /*
     *  The font used for the help text.
     */
    Font textFont;

    /*
     *  Constructs a window and sizes it as specified by the XML panel.
     *
     * @param panel the XPanel object which is being drawn.
     * @param sg    the SmartGuide window the help window is associated with
     */ 
    public XHelpWindow(XPanel panel, SmartGuideWindow sg)
    {
        super();

        addWindowListener(this);

        setBackground(Color.white);

        smartGuide = sg;

        // Fonts come from the SmartGuide window so help text matches the main window's styling.
        textFont = new Font(smartGuide.textFont(), Font.PLAIN, smartGuide.textSize());
        Font titleFont = new Font(smartGuide.titleFont(), Font.PLAIN, smartGuide.titleSize());

        // buttonPanel is never added to the window; the OK button is added to the frame directly.
        Panel buttonPanel = new Panel();
        buttonPanel.setBackground(Color.white);

        // Allocate the default buttons.
        okButton = new Button(SGFunctions.getTranslatedString("OK"));

        setLayout(new GridBagLayout());

        /*
         *  The title label.
         */
        GridBagConstraints gbcPanel = new GridBagConstraints();

        gbcPanel.gridx = 0;
        gbcPanel.gridy = 0;
        gbcPanel.gridwidth = 1;
        gbcPanel.gridheight = 1;
        gbcPanel.fill = GridBagConstraints.NONE;
        gbcPanel.anchor = GridBagConstraints.NORTHWEST;
        // Zero weights keep the title row at its natural height; when the label is hidden it takes
        // no space.
        gbcPanel.weightx = 0;   // Title there if requested, or not if not
        gbcPanel.weighty = 0;   // Title there if requested, or not if not
        gbcPanel.insets = new Insets(5,10,0,10);

        title = new Label();
        title.setFont(titleFont);

        ((GridBagLayout) this.getLayout()).setConstraints(title, gbcPanel);
        this.add(title);

        /*
         *  The help text panel.
         */
        gbcPanel.gridx = 0;
        gbcPanel.gridy = 1;
        gbcPanel.gridwidth = 1;
        gbcPanel.gridheight = 1;
        // Only the text area has weights, so it takes all extra space when the window is resized.
        gbcPanel.fill = GridBagConstraints.BOTH;
        gbcPanel.anchor = GridBagConstraints.NORTHWEST;
        gbcPanel.weightx = 1;   
        gbcPanel.weighty = 1;
        gbcPanel.insets = new Insets(10,20,0,10);

        scroller = new XScrollablePanel();
        scroller.setBackground(Color.white);
        ((GridBagLayout) this.getLayout()).setConstraints(scroller, gbcPanel);
        this.add(scroller);

        /*
         *  The OK button.
         */
        gbcPanel.gridx = 0;
        gbcPanel.gridy = 2;
        gbcPanel.gridwidth = 1;
        gbcPanel.gridheight = 1;
        gbcPanel.fill = GridBagConstraints.NONE;
        gbcPanel.anchor = GridBagConstraints.CENTER;
        gbcPanel.weightx = 0;
        gbcPanel.weighty = 0;
        gbcPanel.insets = new Insets(5,5,5,5);

        

        /*
         *  Add the buttons.
         */
        ((GridBagLayout) this.getLayout()).setConstraints(okButton, gbcPanel);
        this.add(okButton);

        // Listen for the OK button and for the Enter key.
        okButton.addActionListener(this);
        // Key listeners are placed on each component that can hold focus, so Enter closes the help
        // wherever focus rests.
        okButton.addKeyListener(this);
        buttonPanel.addKeyListener(this);
        scroller.addKeyListener(this);
        title.addKeyListener(this);

        FontMetrics fm = getFontMetrics(textFont);
        // Scrolling steps by one line of the help text font.
        scroller.setVerticalLineIncrement(fm.getHeight());

        // setPanel sets size, shows and focuses the window, so the fields above must exist first.
        setPanel(panel);
    }

    /*
     *  Set the new XML in the help window.
     */
    public void setPanel(XPanel panel)
    {
        int     width,
        height;

        // The previous help content is erased from the old panel before localPanel is replaced.
        if (helpPanel != null)
        {
            helpPanel.erase(localPanel);
        }

        // frameSize is called twice with the same input; both calls come before the content is
        // drawn so the text width can be based on it.
        width = frameSize(panel).width;
        height = frameSize(panel).height;

        helpPanel = panel;

        if (localPanel != null)
        {
            localPanel.removeAll();
            localPanel.setVisible(false);
        }

        // A fresh panel is made for each help page rather than reusing the old one, so no
        // components are left over from the last page.
        localPanel = new Panel();
        localPanel.setBackground(Color.white);
        localPanel.setFont(textFont);
        localPanel.setLayout(new GridBagLayout());

        // Set the local panel to be the one that the pane moves around
        scroller.setComponent(localPanel);

        // Listen for events on localPanel, so that we can close on enter
        localPanel.addKeyListener(smartGuide);

        // Add help window, and rely on the scroller
        helpPanel.draw(localPanel, width-60);

        // Set the title
        String titleString = "";
        if (helpPanel.attributeExists("title-bar"))
            titleString = helpPanel.attributeValue("title-bar");
        // Process variables
        titleString = SGFunctions.valueFromExit(titleString, smartGuide.variables(), smartGuide.objects());

        // If still nothing set the title to the default.
        if (titleString.trim().length() == 0)
        {
            titleString = SGFunctions.strChange(SGFunctions.getTranslatedString("HELP_TITLE"), "{1}",smartGuide.getSmartGuideTitle());
        }

        // Set the title
        setTitle(titleString);

        /*
         *  Set the title.
         */
        if (helpPanel.attributeExists("title"))
        {
            // The in-window title is resolved through an exit and then symbol processing, unlike
            // the title-bar text.
            titleString = SGFunctions.processSymbols(SGFunctions.valueFromExit(helpPanel.attributeValue("title"), smartGuide.variables(), smartGuide.objects()), smartGuide.variables(), smartGuide.objects());
            title.setText(titleString);
            title.setVisible(true);
        }
        else
            title.setVisible(false);

        // Set the size of the window.

        this.setSize(width, height);

        this.setVisible(true);
        this.requestFocus();
    }

    /*
     *  Erases the help components before disposing of the window.
     */
    public synchronized void dispose()
    {
        // helpPanel is set in the constructor, so it is never null here.
        helpPanel.erase(localPanel);
        super.dispose();
    }

    public XPanel panel()
    {
        return helpPanel;
    }

    /*
     *  Brings the window to the front,
     *  and then sets the focus to the default button.
     */ 
    public void requestFocus()
    {
        // Set the dialog to the front
        toFront();

        // Call super
        super.requestFocus();

        // Set focus on default button
        okButton.requestFocus();
    }

    /*
     *  Call's <SmartGuideWindow> <closeHelp()> method.
     *
     * @param event action event
     */
    public void actionPerformed(ActionEvent event) 
    {
        smartGuide.closeHelp();
    }

    /*
     *  Closes the help window when Enter is released.
     *
     * @param e key event
     */
    public void keyReleased(KeyEvent e) 
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            smartGuide.closeHelp();
        }
    }

    /*
     *  For keyListener implementation
     *
     * @param e key event
     */
     
    public void keyPressed(KeyEvent e) {}

    /*
     *  For keyListener implementation
     *
     * @param e key event
     */
    public void keyTyped(KeyEvent e) {}

    /*
     *  If the window is asked to close, this causes the help window to close.
     *
     * @param event window event
     */
    public void windowClosing(WindowEvent event)
    {
        smartGuide.closeHelp();
    }
    
    /*
     *  For <windowListener> implementation.
     *
     * @param event the window event
     */
     
    public void windowActivated(WindowEvent event) {}
    /*
     *  For <windowListener> implementation.
     *
     * @param event the window event
     */
    public void windowClosed(WindowEvent event) {}
    /*
     *  For <windowListener> implementation.
     *
     * @param event the window event
     */
    public void windowDeactivated(WindowEvent event) {}
    /*
     *  For <windowListener> implementation.
     *
     * @param event the window event
     */
    public void windowDeiconified(WindowEvent event) {}
    /*
     *  For <windowListener> implementation.
     *
     * @param event the window event
     */
    public void windowIconified(WindowEvent event) {}
    /*
     *  For <windowListener> implementation.
     *
     * @param event the window event
     */
    public void windowOpened(WindowEvent event) {}

    /**
     * This method calculates the frame's width and height based
     * upon XML attribute and the screen size.
     *
     * @return frame size
     */
    public static Rectangle frameSize(XPanel helpPanel)
    {
        String      sizeSpec;
        Float       width, height;
        int         w,h;
        int         screenWidth, screenHeight;
        StringTokenizer st;

        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

        // The fallback "(.5, .75)" is used when no size attribute matches the screen class; its .5
        // and .75 are parsed like any spec.
        sizeSpec = "(.5, .75)";
        width = new Float(0.75f);
        height = new Float(0.75f);

        screenWidth = dim.width;
        // The screen is capped at 1024 by 768, so both size and centering are based on at most
        // that area on larger screens.
        if (screenWidth>1024)
        {
            screenWidth = 1024;
        }

        screenHeight = dim.height;
        if (screenHeight>768)
        {
            screenHeight = 768;
        }

        // A screen counts as high resolution only when both sides exceed 800 by 600 and low only
        // when both are under; all others, such as exactly 800 by 600, count as medium.
        if (screenWidth > 800 && screenHeight > 600)
        {
            if (helpPanel.attributeExists("high-res-size"))
            {
                sizeSpec = helpPanel.attributeValue("high-res-size");
            }
        }
        else if (screenWidth < 800 && screenHeight < 600)
        {
            if (helpPanel.attributeExists("low-res-size"))
            {
                sizeSpec = helpPanel.attributeValue("low-res-size");
            }
        }
        else
        {
            if (helpPanel.attributeExists("med-res-size"))
            {
                sizeSpec = helpPanel.attributeValue("med-res-size");
            }
        }

        // The spec must hold a comma; without one the second nextToken throws
        // NoSuchElementException.
        st = new StringTokenizer(sizeSpec, ",");

        String tmp = st.nextToken();
        if (tmp.startsWith("("))
        {
            tmp = tmp.substring(1);
        }
        try
        {
            // Spaces are not trimmed, but Float.valueOf ignores leading and trailing whitespace,
            // so " .75" still parses.
            width = Float.valueOf(tmp);
        }
        catch (NumberFormatException e)
        {
            width = new Float(0.75f);
        }

        tmp = st.nextToken();

        if (tmp.endsWith(")"))
        {
            tmp = tmp.substring(0,tmp.length()-1);
        }
        try
        {
            height = Float.valueOf(tmp);
        }
        catch (NumberFormatException e)
        {
            height = new Float(0.75f);
        }

        // A value above 1 is a pixel size and otherwise a fraction of the capped screen; for
        // example .5 on 1024 gives 512 and 600 gives 600 pixels.
        if (width.floatValue() > 1)
        {
            w = width.intValue();
        }
        else
        {
            w = (int)(screenWidth * (width.floatValue()));
        }

        if (height.floatValue() > 1)
        {
            h = height.intValue();
        }
        else
        {
            h = (int)(screenHeight * (height.floatValue()));
        }

        // The frame is centered within the capped area; for 1024 by 768 with 512 by 576 the origin
        // is (256, 96).
        return new Rectangle((screenWidth - w) / 2, (screenHeight - h) / 2, w,h);
    }
} // end of XHelpWindow
