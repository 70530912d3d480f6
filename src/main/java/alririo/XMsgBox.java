package alririo;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * XMsgBox is a class that
 * handles the creation and functionality of a message box.
 */
public class XMsgBox extends Dialog implements ActionListener, WindowListener, KeyListener
{
	/** The Copyright.
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n\n";

	/**
	 * Indicates a message box with an OK button.
	 */
	public static final int OK_DIALOG = 0;

	/**
	 * Indicates a message box with a YES and NO button.
	 */
	public static final int YES_NO_DIALOG = 1;

	/**
	 * The return value for the default button.
	 */
	public static final int DEFAULT_RESULT = 0;

	/**
	 * The return value when <b>OK</b> is pressed.
	 */
	public static final int OK_RESULT = 1;

	/**
	 * The return value when <b>YES</b> is pressed.
	 */
	public static final int YES_RESULT = 1;

	/**
	 * The return value when <b>NO</b> is pressed.
	 */
	public static final int NO_RESULT = 2;

	XRichTextElement xrp;
	Dialog dl;
	SmartGuideWindow alririo;
	Button yesButton, noButton;
	/**
	 * result stays DEFAULT_RESULT when the dialog is closed from the window frame. pressedKey is
	 * -1 until a key is pressed on the OK button.
	 */
	int result = DEFAULT_RESULT;
	Panel subPanel; int pressedKey = -1;

	/**
	 * Constructor for XMsgBox; creates a message box with an OK button.
	 * @param frame the frame from which the message box is called
	 * @param title title of message box
	 * @param text the text of the message
	 * @param sg SmartGuideWindow
	 */
	public XMsgBox(Frame frame, String title, String text, SmartGuideWindow sg)
	{
		this(frame, title, text, sg, OK_DIALOG);
	}

	/**
	 * Constructor for XMsgBox; creates a message box with an OK button
	 * or with YES and NO buttons.
	 * @param frame the frame from which the message box is called
	 * @param title title of message box
	 * @param msg the text of the message
	 * @param sg SmartGuideWindow
	 * @param dialogType type of dialog
	 */
	public XMsgBox(Frame frame, String title, String msg, SmartGuideWindow sg, int dialogType)
	{
		// The dialog is modal.
		super(frame, title, true);
		addWindowListener(this);
		alririo = sg;
		setBackground(alririo.getBackground());
		setForeground(alririo.getForeground());

		/* replace all percent signs by their equivalent text */
		String text = SGFunctions.strChange(msg, "%", "&pct.");

		/* Add a panel holding the message text */
		setLayout(new GridBagLayout());
		GridBagConstraints fc = new GridBagConstraints();

		fc.gridx = 0; fc.gridy = 0;
		fc.gridwidth = 1; fc.gridheight = 1;
		fc.fill = GridBagConstraints.BOTH;
		fc.anchor = GridBagConstraints.NORTHWEST;
		fc.weightx = 1; fc.weighty = 1;
		fc.insets = new Insets(10, 10, 0, 10);
		subPanel = new Panel();
		((GridBagLayout)getLayout()).setConstraints(subPanel, fc);
		add(subPanel);
		subPanel.setLayout(new GridBagLayout());
		subPanel.setBackground(alririo.getBackground());

		/* Add the yes / no buttons */
		fc.gridx = 0; fc.gridy = 1;
		fc.gridwidth = 1; fc.gridheight = 1;
		fc.fill = GridBagConstraints.NONE;
		fc.anchor = GridBagConstraints.CENTER;
		fc.weightx = 0; fc.weighty = 0;
		fc.insets = new Insets(5, 5, 5, 5);
		Container fp = new Panel();
		((GridBagLayout)getLayout()).setConstraints(fp, fc);
		add(fp);
		GridBagLayout gb = new GridBagLayout();
		fp.setLayout(gb);

		fc.gridx = 0; fc.gridy = 0;
		fc.gridwidth = 1; fc.gridheight = 1;
		fc.fill = GridBagConstraints.NONE;
		fc.anchor = GridBagConstraints.CENTER;
		fc.weightx = 0; fc.weighty = 0;
		fc.insets = new Insets(0, 0, 0, 5);

		/* Create Buttons */
		if (dialogType == YES_NO_DIALOG)
		{
			/* Yes / No */
			yesButton = new Button("   " + SGFunctions.getTranslatedString("YES") + "   ");
			gb.setConstraints(yesButton, fc);
			fp.add(yesButton);
			yesButton.addActionListener(this);
			/* No Button */
			fc.gridx = 1;
			noButton = new Button("   " + SGFunctions.getTranslatedString("NO") + "   ");
			gb.setConstraints(noButton, fc);
			fp.add(noButton);
			noButton.addActionListener(this);
		}
		else
		{
			/* OK */
			yesButton = new Button("   " + SGFunctions.getTranslatedString("OK") + "   ");
			gb.setConstraints(yesButton, fc);
			fp.add(yesButton);
			yesButton.addActionListener(this);
			// Only the OK dialog gets a key listener, so Enter closes only that kind of box.
			yesButton.addKeyListener(this);
		}

		setSize(400, 200);

		/* Create a suitable XElement and add the message text into it */
		XElement eb = new XElement(sg.variables(), sg.objects(), sg);
		eb.setName("p");
		eb.setText(text);

		// Each "\n" ends a paragraph that is drawn on its own grid row, and empty lines still take
		// a row. Text after the last "\n" is drawn only if it is not blank; for example, "A\nB\n"
		// gives rows 0 and 1. Each new element is built from the previous one, so it keeps the
		// name "p" and the same sets. xrp ends up holding only the last paragraph.
		String paragraph;
		int pos = text.indexOf("\n");
		int lineCount = 0;
		while (pos >= 0)
		{
			paragraph = text.substring(0, pos);
			text = text.substring(pos+1);

			eb = new XElement(eb);
			eb.setText(paragraph);
			xrp = new XRichTextElement(eb);
			xrp.addElement(eb);
			xrp.draw(subPanel, 1, lineCount++, 370, true);
			pos = text.indexOf("\n");
		}
		if (text.trim().length() > 0)
		{
			eb = new XElement(eb);
			eb.setText(text);
			xrp = new XRichTextElement(eb);
			xrp.addElement(eb);
			xrp.draw(subPanel, 1, lineCount++, 370, true);
		}
	}

	/**
	 * OK_RESULT and YES_RESULT are both 1 and NO_RESULT is 2. The value is DEFAULT_RESULT (0) when
	 * the window was closed instead.
	 */
	public int getResult()
	{
		return result;
	}

	public void close()
	{
		// Only the paragraph last held in xrp is erased here.
		if (xrp != null)
			xrp.erase(subPanel);
		setVisible(false);
		/* return the focus to the dialog caller */
		if (alririo.isInADialog())
			getParent().requestFocus();
		else
			alririo.requestFocus();
		dispose();
	}


	/**
	 * Handles the button press of the OK ( YES ) or NO button.
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Buttons are matched by action command, which is their padded label. Any other event
		// still closes the box with the result unchanged.
		if (yesButton != null && e.getActionCommand().equals(yesButton.getActionCommand()))
		{
			result = YES_RESULT;
		}
		else if (noButton != null && e.getActionCommand().equals(noButton.getActionCommand()))
		{
			result = NO_RESULT;
		}
		close();
	}


	/**
	 * Handles keyboard-driven response to buttons.
	 * @param e KeyEvent
	 */
	public void keyReleased(KeyEvent e)
	{
		// pressedKey starts at -1, so an Enter release without a matching press on this button is
		// ignored.
		if (e.getKeyCode() == KeyEvent.VK_ENTER && pressedKey == KeyEvent.VK_ENTER)
		{
			result = OK_RESULT;	/* OK */
			close();
		}
	}

	/**
	 * Keeps track of the key pressed for the purpose of only responding to enter-released if enter is depressed.
	 * @param e KeyEvent
	 */
	public void keyPressed(KeyEvent e)
	{
		pressedKey = e.getKeyCode();
	}

	public void keyTyped(KeyEvent ke) {;}

	/**
	 * Cancels the dialog.
	 * @param e WindowEvent
	 */
	public void windowClosing(WindowEvent e)
	{
		// This path leaves result unchanged and skips close(), so nothing is erased and focus
		// always returns to alririo.
		pressedKey = -1;
		dispose();
		alririo.requestFocus();
	}

	public void windowClosed(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}

}
