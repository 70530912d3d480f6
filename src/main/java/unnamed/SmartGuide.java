/*
 * Starts the viewer as a standalone application: it builds a SmartGuideFrame from the command-line
 * arguments, calls start on it, makes it visible and then calls enableSystemExit on it.
 */
package unnamed;

import alririo.SmartGuideFrame;

public class SmartGuide
{

public static final String COPYRIGHT = "\n" +
                                "\n" +
                                "Licensed Materials - Property of Acme Software\n" +
                                "Acme Software TaskGuide Viewer\n" +
                                "(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n" +
                                "\n" +
                                "US Government Users Restricted Rights - Use, duplication, or\n" +
                                "disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n" +
                                "\n";




   public static void main(String args[])
   {

    SmartGuideFrame  frmReference;

    // The command-line arguments are passed on unchanged; how they are read is up to
    // SmartGuideFrame.
    frmReference = new SmartGuideFrame(args);

    frmReference.start();

    frmReference.setVisible(true);
    frmReference.enableSystemExit();

   }

}
