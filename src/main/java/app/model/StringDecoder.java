/*
 * Turns encoded numbers back into text through a character table, and uses that text to build GET
 * requests. access$9000 decodes a format string with decodeString, fills it with three caller
 * strings via String.format and passes the result to resolveUrl before setting method GET.
 * decodeString picks one of three input forms by the static flags useReverseOrder and
 * useFirstPath, and each form reads its codes from last to first. counterA and counterB are static
 * counters kept within 0..127 by their modulo-128 updates.
 */
package app.model;

public final class StringDecoder extends BaseApi {
   static int counterA = 1;
   static int counterB;
   /**
    * Subtracted from every table entry that decodeString reads; all three decode paths use it.
    */
   private static int keyOffset = 217;
   /**
    * While true, decodeString takes the byte path and ignores its other array inputs.
    */
   private static boolean useReverseOrder = true;
   /**
    * Consulted only when useReverseOrder is false: true selects the char path, false the int path.
    */
   private static boolean useFirstPath = true;
   private static char[] charTable = {};

   // Builds a GET request for the URL formatted from the three arguments.
   static okhttp3.Request access$9000(StringDecoder decoder, String first, String second, String third) {
      int step = counterA + 39;
      counterB = step % 128;
      int parity = step % 2;
      okhttp3.Request.Builder baseBuilder = RequestFactory.createBuilder();
      String format = decodeString(null,
              new byte[]{}, null, 127).intern();
      // String.format fills the format's specifiers from args in order: first, then second, then
      // third.
      Object[] args = new Object[3];
      int zero = 0;
      args[0] = first;
      args[1] = second;
      args[2] = third;
      // resolveUrl receives the formatted string; the builder then gets method GET with no body.
      okhttp3.Request.Builder builder = baseBuilder.url(resolveUrl(String.format(format, args))).method("GET", null);
      okhttp3.Request request = builder.build();
      int nextStep = counterA + 109;
      counterB = nextStep % 128;
      if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
         try {
            int length = ((Object[]) null).length;
            return request;
         } catch (Throwable e) {
            throw e;
         }
      }
      return request;
   }

   // Maps encoded values back through the character table in reverse order.
   public static String decodeString(int[] codes, byte[] byteCodes, char[] charCodes, int offset) {
      // The static table, key and flag are read once into locals, and those values are used for
      // the whole call.
      try {
         char[] table = charTable;
         int key = keyOffset;
         boolean reverseBytes = useReverseOrder;
         int index = 0;
         if (reverseBytes) {
            // Byte path: the output length equals byteCodes.length, and charCodes and codes are
            // not read.
            int length = byteCodes.length;
            char[] result = new char[length];
            int step = counterB + 75;
            counterA = step % 128;
            int parity = step % 2;

            for (; index < length; ++index) {
               try {
                  int innerStep = counterB + 115;
                  counterA = innerStep % 128;
                  int innerParity = innerStep % 2;
               } catch (Exception e) {
                  throw e;
               }

               // Position index takes the code at length - 1 - index, which reverses the order,
               // and adding offset lets negative byte codes index the table: byte -5 with offset
               // 127 reads entry 122, from which the key is then subtracted.
               result[index] = (char)(table[offset + byteCodes[length - 1 - index]] - key);
            }

            return new String(result);
         } else if (useFirstPath) {
            int start;
            char[] result;
            try {
               int step = counterB + 73;
               counterA = step % 128;
               // The parity of counterB + 73 sets the first position written: 0 when odd, 1 when
               // even.
               if (step % 2 == 0) {
                  start = 1;
                  result = new char[charCodes.length];
               } else {
                  start = 0;
                  result = new char[charCodes.length];
               }
            } catch (Exception e) {
               throw e;
            }

            while (start < result.length) {
               int step = counterA + 83;
               counterB = step % 128;
               int parity = step % 2;
               // Char path subtracts offset from the code instead of adding it: a code of 300 with
               // offset 127 reads entry 173.
               result[start] = (char)(table[charCodes[result.length - 1 - start] - offset] - key);
               ++start;
            }

            return new String(result);
         } else {
            // Int path: the same reversed order and subtraction of offset as the char path, always
            // starting at position 0.
            char[] result = new char[codes.length];

            for (int position = index; position < codes.length; ++position) {
               int step = counterA + 75;
               counterB = step % 128;
               int parity = step % 2;
               result[position] = (char)(table[codes[codes.length - 1 - position] - offset] - key);
            }

            return new String(result);
         }
      } catch (Throwable thrown) {
         // Any Throwable, such as an index outside the table, is rethrown unchanged through
         // sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rethrows its argument without a checked-exception declaration; the RuntimeException return
    * type only lets callers write throw sneakyThrow(t).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
