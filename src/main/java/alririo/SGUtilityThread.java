package alririo;

import java.awt.event.ActionEvent;
import java.util.Vector;

//---------------------------------------------------------------------
// This is a utility thread that does various tasks
//---------------------------------------------------------------------

public class SGUtilityThread extends Thread {

	// declare static properties
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	
	public static final int		CHANGE_PANEL	= 1; 
	public static final int		PARSE			= 2;
	public static final int		PERFORM_ACTION	= 3;
	public static final int		QUIT 			= 4;
	public static final int		LINK_ON 		= 5;

	private SmartGuideWindow	smartGuide;
	private Vector				queue;
	private int					currentTask;
	private boolean				stop	= false;

	public SGUtilityThread ( SmartGuideWindow parent ) {
		super ( "SGUtilityThread" );
		smartGuide = parent;
		queue = new Vector();
	}

	public void run() {

		boolean doSetDefaultButton;
		int priority;
		
		// Each pass drains the whole queue, then waits; notify() from doTask or setStop wakes it
		// for the next pass.
		while(true) {
			doSetDefaultButton = false;
			while ( queue.size() > 0 ) {
				// Checked before each task, so a stop request leaves any remaining queued tasks
				// unrun.
				if ( stop ) return;
				
				ActionEvent event = null;
				
				// Reading and removing the head must happen together; doTask adds from other
				// threads.
				synchronized ( this ) {
					event = ( ActionEvent ) queue.elementAt ( 0 );
					queue.removeElementAt ( 0 );
				}
				
				int taskType = event.getID();
				this.currentTask = taskType;
				String commandString = event.getActionCommand();
				// The event source carries the panel name as a String; doTask always builds events
				// this way, so the cast holds.
				String panelName = ( String ) event.getSource();

				switch ( taskType ) {
				case CHANGE_PANEL:
					// An empty panel name leaves "sg-got-here-by" untouched; "cancel" records
					// cancel and any other name records goto.
					if ( ! panelName.equals ( "" )) {
						if ( panelName.equals ( "cancel" ))
							smartGuide.variables().addOrReplaceVariable ( "sg-got-here-by", "cancel" );
						else
							smartGuide.variables().addOrReplaceVariable ( "sg-got-here-by", "goto" );
					}
					smartGuide.changeCurrentPanelPrivate ( commandString );
					break;

				case PARSE:
					// Holding the parse lock keeps other users of the lock out while the script is
					// parsed.
					synchronized ( smartGuide.getParseLock() ) {
						// set priority to low
						priority = Thread.NORM_PRIORITY - 1;
						// Parsing runs just below normal priority and is restored to normal
						// afterwards.
						setPriority ( priority );
						smartGuide.scriptParser.parseFile ( smartGuide.scriptFileName, null, null, smartGuide.panels, smartGuide.variables(), false );
						// reset the priority
						priority = Thread.NORM_PRIORITY;
						setPriority ( priority );
					}
					break;

				case PERFORM_ACTION:
					SGFunctions.valueFromExit ( commandString, smartGuide.variables(), smartGuide.objects());
					// Only a performed action re-enables the window once the queue has drained.
					doSetDefaultButton = true;
					break;

				case QUIT:
					smartGuide.exit();
					break;
					
				case LINK_ON:
					smartGuide.doAction ( SGTags.ACTION_ENABLE, "link-to", commandString );
					// don't set the default button
					break;
				}
				// Zero marks that no task is running.
				this.currentTask = 0;
			}

			if (doSetDefaultButton)
				smartGuide.setEnabled(true);

			if (stop) return;

			// The queue and the flag are checked under the lock that doTask and setStop notify
			// under, so no wake-up is lost between the check and the wait.
			synchronized ( this ) {
				while ( queue.size() == 0 && !stop )
					try { wait(); } catch ( InterruptedException e ) {}
			}
		}
	}

	public void doTask ( int taskType, String commandString, String panelName ) {
		// The event id carries the task type and the source carries the panel name; run() reads
		// them back that way.
		synchronized ( this ) {
			queue.addElement ( new ActionEvent ( panelName, taskType, commandString ));
			notify();
		}
	}


	/**
	 * Besides setting the flag, aborts any parse in progress and wakes the thread so run() can see
	 * the flag and return.
	 */
	public void setStop ( boolean stopTask ) {
		stop = stopTask;
		smartGuide.scriptParser.abortParse();
		synchronized ( this ) {
			notify();
		}
	}

}
