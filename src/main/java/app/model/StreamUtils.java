/*
 * Copies an input stream to an output stream in 4096-byte chunks and returns the byte count; it
 * also holds a private output stream that discards whatever is written to it.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

   /**
    * Sink that drops all data: the array overloads throw only for a null array and otherwise do
    * nothing, and the single-byte write ignores its argument.
    */
   private static final OutputStream nullOutputStream = new OutputStream() {

      @Override
      public final void write(byte[] b) {
         if (b == null) {
            throw new NullPointerException();
         }
      }

      @Override
      public final void write(byte[] b, int off, int len) {
         if (b == null) {
            throw new NullPointerException();
         }
      }

      @Override
      public final String toString() {
         return "ByteStreams.nullOutputStream()";
      }

      @Override
      public final void write(int b) {
      }
   };

   // Copies everything from the input to the output and returns the number of bytes copied.
   public static long copy(InputStream from, OutputStream to) throws IOException {
      if (from == null) {
         throw new NullPointerException();
      }
      if (to == null) {
         throw new NullPointerException();
      }
      // One buffer is reused for every read; only the first read bytes are written, so a short
      // read never sends stale bytes from an earlier pass.
      byte[] buffer = new byte[4096];
      long total = 0L;
      while (true) {
         int read = from.read(buffer);
         // A result of -1 marks end of stream, so an empty input returns 0; a read of 0 bytes
         // simply loops again.
         if (read == -1) {
            return total;
         }
         to.write(buffer, 0, read);
         total += (long) read;
      }
   }
}
