package unnamed;


public class TaskGuide extends SmartGuide
{

public static final String COPYRIGHT = "\n" +
                                "\n" +
                                "(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n" +
                                "\n";

}
