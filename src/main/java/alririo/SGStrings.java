package alririo;

public interface SGStrings
{
    /**
     * As a compile-time constant, this value is copied into every class that uses it, so those
     * classes must be recompiled to see a change.
     */
    public final static String VERSION_NUMBER = "1.0.46";
    public final static String ERROR_SYMBOL = "?";
    public final static String COPYRIGHT_97_98 = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
    public final static String TASKGUIDE_LONG_COPYRIGHT_97_98
      = "\n\nLicensed Materials - Property of IBM\nIBM TaskGuide Viewer\n" +
        "(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication, or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    public final static String LONG_COPYRIGHT = "\n\nLicensed Materials - Property of IBM\nIBM TaskGuide Viewer\n" +
                                                "(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n" +
                                                "US Government Users Restricted Rights - Use, duplication, or\n" +
                                                "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
}
