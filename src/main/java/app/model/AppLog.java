/*
 * Routes tagged info and error messages through a LogSink, whose default writes to Android's Log
 * after printf-style formatting. The static e and i methods forward to the current sink and skip
 * logging when it is null. log is a shortcut for info under a fixed tag.
 */
package app.model;

import android.util.Log;

public final class AppLog {
   private static LogSink defaultSink = new LogSink() {
      @Override
      public final void i(String tag, String message, Object... args) {
         int argCount;
         if(args != null) {
            argCount = args.length;
         } else {
            argCount = 0;
         }

         // Formatting runs only when arguments are given, so a message holding a literal percent
         // sign and no arguments reaches Log unchanged. With arguments, a pattern that does not
         // match them makes String.format throw.
         if(argCount != 0) {
            message = String.format(message, args);
         }

         Log.i(tag, message);
      }

      @Override
      public final void e(String tag, String message, Object... args) {
         int argCount;
         if(args != null) {
            argCount = args.length;
         } else {
            argCount = 0;
         }

         // Same rule as the info path: with no arguments, the message is logged word for word.
         if(argCount != 0) {
            message = String.format(message, args);
         }

         Log.e(tag, message);
      }
   };
   /**
    * The active sink starts as the default sink, and both static entry points read it on each
    * call.
    */
   private static LogSink sink = AppLog.defaultSink;

   public static void e(String tag, String message, Object... args) {
      if(sink != null) {
         sink.e(tag, message, args);
      }

   }

   /** Logs the message at info level under this class's tag. */
   public static void log(String message) {
      i("AppLog", message);
   }

   public static void i(String tag, String message, Object... args) {
      if(sink != null) {
         sink.i(tag, message, args);
      }

   }

   public interface LogSink {
      void e(String tag, String message, Object... args);

      void i(String tag, String message, Object... args);
   }
}
