/*
 * Runs FFmpeg-style argument arrays through a native entry point and turns any nonzero return code
 * into an unchecked CommandFailedException.
 */
package com.p1.mobile.android.media;

import app.model.LibraryLoader;

public class FFmpegCommand {
   /** False where the native libraries are absent: every command then answers failure. */
   private static boolean loaded = true;

   static {
      try {
         LibraryLoader.loadLibrary("ijkffmpeg");
         LibraryLoader.loadLibrary("videokit");
      } catch (UnsatisfiedLinkError absent) {
         loaded = false;
      }
   }

   public static void execute(String[] args) {
      // Without the libraries the code is -1, so execute throws instead of calling the unlinked
      // native method.
      int ret = loaded ? run(args) : -1;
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
