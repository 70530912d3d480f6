/*
 * Serves the text in buf as a Reader: subclasses fill buf, and each read copies the next
 * characters from index onward until none remain, after which read returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public class SGCompiledScript extends Reader
{

public static final String COPYRIGHT = "\n" +
                                "\n" +
                                "(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n" +
                                "\n";

protected StringBuffer buf = new StringBuffer();
boolean                bClosed = false;
int                    index;



public int read( char cbuf[], int off, int len )
   throws IOException
   {
   if (bClosed)
      return -1;

   // With 10 characters buffered, index 4 and len 3, six remain, the count is cut to 3, and index
   // becomes 7.
   int iRemaining = this.buf.length() - this.index;

   if (iRemaining > len)
      iRemaining = len;

   this.buf.getChars( this.index, this.index + iRemaining, cbuf, off );
   this.index += iRemaining;

   // Closes when every character has been delivered, so the next read returns -1.
   if (this.index >= this.buf.length())
      this.bClosed = true;

   return iRemaining;
   }



public void close()
   {
   this.bClosed = true;
   }


}
