package com.p1.mobile.android.media;

import app.model.LibraryLoader;

public class FFmpegCommand {
   static {
      LibraryLoader.loadLibrary("ijkffmpeg");
      LibraryLoader.loadLibrary("videokit");
   }

   /**
    * Any nonzero return code from the native run becomes an unchecked CommandFailedException that
    * carries the code.
    */
   public static void execute(String[] args) {
      int ret = run(args);
      if(ret != 0) {
         throw new CommandFailedException("FFmpeg command failed with code " + ret);
      }
   }

   private static native int run(String[] args);

   public static final class CommandFailedException extends RuntimeException {
      public CommandFailedException(String message) {
         super(message);
      }
   }
}
