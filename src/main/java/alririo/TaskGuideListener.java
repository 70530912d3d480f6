package alririo;

import java.util.EventListener;

/**
 * The listener interface for receiving panel events.
 *
 */
public interface TaskGuideListener extends EventListener {
	static final public String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	/**
	 * Invoked when the window closing.
	 */
	public void windowClosing(TaskGuideEvent evt);
	/**
	 * Invoked when the window closed.
	 */
	public void windowClosed(TaskGuideEvent evt);
	/**
	 * Invoked when the panel is changing.
	 */
	public void panelChanging(TaskGuideEvent evt);
 
}
