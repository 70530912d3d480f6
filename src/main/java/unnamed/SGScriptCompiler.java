/*
 * Turns a line-based script file into Java source for a class that extends SGCompiledScript, whose
 * constructor appends each script line to the inherited buffer. main checks the command-line
 * arguments and passes the script name, class name and optional package to compileScript.
 * compileScript opens both files, writes a header, the package, the import and the class opening,
 * converts each line into one append call, and then closes the class. Lines whose trimmed text
 * starts with .* are left out, though the progress display still counts them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class SGScriptCompiler
{

public static final String COPYRIGHT = "\n" +
                                "\n" +
                                "(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n" +
                                "\n";

static final String CRLF = "\r\n";


  /**
   * Reports every failure on the console and returns normally, so nothing is thrown to the caller;
   * the output is written as the class name plus .java in the working directory.
   */
  public static void compileScript (String SmartGuideScript, String JavaClass, String JavaPackage)
  {

    FileInputStream inFile = null;
    FileOutputStream outFile = null;
    boolean bScriptExceptionError = false;
    boolean bScriptFile = false;
    boolean bCompiledFile = false;



    try {
      inFile = new FileInputStream(SmartGuideScript);
      bScriptFile = true;
    }

    catch (IOException e) {
      bScriptExceptionError = true;
    }


    // If the name as given cannot be opened, the same name with .SGS appended is tried; if that
    // fails too, bScriptFile stays false and the check below ends the run.
    if (bScriptExceptionError)
    {
      try {
        inFile = new FileInputStream(SmartGuideScript + ".SGS");
        bScriptFile = true;
      }
      catch (IOException e) {
      }
    }




    bScriptExceptionError = false;

    try {
        outFile = new FileOutputStream(JavaClass + ".java");
        bCompiledFile = true;
    }

    catch (IOException e) {
        bScriptExceptionError = true;
    }



    // Stops with a message when either file could not be opened, closing the one that was.
    if (!bScriptFile || !bCompiledFile)
    {
        // The output file is named only when the input opened; if both failed, only the script
        // name is reported.
        System.err.println("Error: cannot open " + (bScriptFile ? JavaClass + ".java" : SmartGuideScript));
        try {
          if (bScriptFile)
            inFile.close();
          if (bCompiledFile)
            outFile.close();
        }
        catch (IOException e) {
        }
        return;
    }

    try {
      System.out.println("");
      System.out.println("SGScriptCompiler V0.2 - July 21, 1998");
      System.out.println("");
      System.out.println("Compiling script...");
      // readLine strips line terminators; each kept line is ended again with an escaped \n inside
      // the generated literal.
      DataInputStream in = new DataInputStream( inFile );
      DataOutputStream out = new DataOutputStream( outFile);
      String thisLine = null;




        out.writeBytes("// SmartGuide script compiled by SGScriptCompiler V0.2");
        out.writeBytes(CRLF);
        out.writeBytes("// " + new Date().toString());
        out.writeBytes(CRLF);
        out.writeBytes(CRLF);



        // An empty package name leaves the generated class in the default package.
        if (JavaPackage.length() > 0)
        {
            out.writeBytes("package ");
            out.writeBytes(JavaPackage);
            out.writeBytes(";");
            out.writeBytes(CRLF);
            out.writeBytes(CRLF);
        }



        out.writeBytes("import unnamed.SGCompiledScript;");
        out.writeBytes(CRLF);
        out.writeBytes(CRLF);



        out.writeBytes("public class ");
        out.writeBytes(JavaClass);
        out.writeBytes(" extends SGCompiledScript");

        out.writeBytes(CRLF);
        out.writeBytes("{");
        out.writeBytes(CRLF);



        out.writeBytes("  public ");
        out.writeBytes(JavaClass);
        out.writeBytes("()");
        out.writeBytes(CRLF);
        out.writeBytes("  {");
        out.writeBytes(CRLF);
        out.writeBytes("    super();");
        out.writeBytes(CRLF);

        int iLineCount = 1;

        while ((thisLine = in.readLine()) != null)
        {

            // Only lines whose trimmed text begins with .* are skipped; leading spaces on the
            // other lines are kept in the literal.
            if (!thisLine.trim().startsWith(".*"))
            {
                // A line say "hi" becomes buf.append("say \"hi\"\n"); so the buffer ends up
                // holding the kept lines joined by newlines.
                out.writeBytes("    buf.append(\"");
                // Backslashes are doubled before quotes are escaped, because the reverse order
                // would also double the backslash added in front of each quote.
                thisLine = thisLine.replace("\\", "\\\\");
                int i = thisLine.indexOf("\"");

                // Backslashes are doubled above, and each double quote becomes backslash-quote, so
                // the line stays a valid Java string literal; the search resumes two characters on
                // to skip the quote just escaped.
                while (i >= 0)
                {
                    // For the line a"b, i is 1, front is a and back is b, which gives a\"b, and
                    // the next search starts at index 3.
                    String front = thisLine.substring(0, i);
                    String back = thisLine.substring(i+1);
                    thisLine = front + "\\\"" + back;
                    i = thisLine.indexOf("\"", i+2);
                }

                out.writeBytes(thisLine);
                out.writeBytes("\\n\");");
                out.writeBytes(CRLF);
            }
            // The leading \r returns to the start of the line, so the counter overwrites itself on
            // one console line.
            System.out.print("\r  Line: " + iLineCount++);
        }

        out.writeBytes("  }");
        out.writeBytes(CRLF);
        out.writeBytes("}");
        out.writeBytes(CRLF);
      // Closed before the success messages are printed; the finally block closes both streams
      // again and ignores any exception.
      outFile.close();

      System.out.println("");
      System.out.println("");
      System.out.println("-- done --");
      System.out.println("");
      System.out.println("Your SmartGuide script has been converted and stored in the file:");
      System.out.println("");
      System.out.println("  \"" + JavaClass + ".java\"");
      System.out.println("");
      System.out.println("This file must be compiled with a Java compiler before it can be read by");
      System.out.println("the SmartGuide Driver.");
    }

    catch (IOException e) {
      // A read or write failure is printed, the success text is skipped, and the partly written
      // .java file stays on disk.
      System.err.println( e );
    }

    finally {
      try {
        inFile.close();
        outFile.close();
      }
      catch (IOException e) {
      }
    }


  }









  /**
   * Expects the script file, the class name and an optional package. No arguments, or a help flag
   * as the first one, prints usage, and a missing class name prints an error.
   */
  public static void main(String args[]) {
    String inputFile = new String();
    String outputFile = new String();

    if (args.length >= 1)
      inputFile = args[0];

    if (args.length >= 2)
      outputFile = args[1];

    if (inputFile.equals("-h") || inputFile.equals("-help") || inputFile.equals("/h") ||
        inputFile.equals("/help") || inputFile.equals("/?") || inputFile.equals("-?") ||
        inputFile.equals("?") || args.length < 1)
   {
      System.out.println("");
      System.out.println("SmartGuide Script Compiler");
      System.out.println("");
      System.out.println("  To convert your .SGS file to a .java file, enter:");
      System.out.println("");
      System.out.println("      java SGScriptCompiler filename classname [packagename]");
      System.out.println("");
      System.out.println("  where filename is the name of your .SGS file, classname");
      System.out.println("  is the name of the Java class you\'re creating, and");
      System.out.println("  packagename is the name of the package that will contain");
      System.out.println("  your new Java class.  packagename is optional.");
      return;
   }


    if (args.length < 2)
    {

      System.err.println("Error: you must enter two filenames.");
      System.err.println("Type \"java SGScriptCompiler ?\" for more information.");
      return;

    }

    // A third argument sets the package; any further arguments are ignored.
    String outputPackage = new String();
    if (args.length > 2)
     outputPackage = args[2];
    else
     outputPackage = "";

    SGScriptCompiler.compileScript( inputFile, outputFile, outputPackage );

  }
}
