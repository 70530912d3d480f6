/*
 * An AWT event that carries an extra argument object and a consumed flag, which starts false and
 * is set by consume(). The two-argument constructor supplies an empty string as the argument.
 */
package alririo;

import java.awt.AWTEvent;

public class TaskGuideEvent extends AWTEvent {
	
	// declare static properties
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	
	public final static int WINDOW_CLOSING = 1001;
	public final static int WINDOW_CLOSED = 1002;
	public final static int PANEL_CHANGING = 1003;
	
	Object arg;
	boolean bIsConsumed;
	
	public TaskGuideEvent(Object source, int id, Object arg) {
		super(source, id);
		this.arg = arg;
		this.bIsConsumed = false;
	}
	
	public TaskGuideEvent(Object source, int id) {
		this(source, id, "");
	}
	
	public Object getArg() {
		return this.arg;
	}
	
	public void consume() {
		this.bIsConsumed = true;
	}
	
	public boolean isConsumed() {
		return this.bIsConsumed;
	}
	
}
