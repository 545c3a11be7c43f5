/*
 * Keeps one serialized value per key as a file in a shared file_persistent folder under the app's
 * files directory, converting values to and from bytes with a ProtoAdapter2. read returns the
 * decoded value with a freshness flag taken from the file's modification time and a maximum age in
 * days, and must run off the main thread; write and save replace the file's contents. The folder
 * is created by the first store that finds the static field null, and clearAll deletes it and
 * resets that field.
 */
package app.model;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public final class PersistentFileStore<T> {
   /**
    * Shared by all stores; null until a constructor creates it, and null again after clearAll.
    */
   private static File directory;
   /**
    * Each is incremented once per file opened, for reading or writing, across all stores.
    */
   public static int readCount = 0;
   public static int writeCount = 0;
   public final String key;
   public final ProtoAdapter2<T> serializer;
   private final File file;
   private final int maxAgeDays;

   public PersistentFileStore(String key, int maxAgeDays, ProtoAdapter2<T> serializer) {
      this.key = key;
      this.serializer = serializer;
      if(directory == null) {
         try {
            directory = new File(PutongApp.context.getFilesDir().getAbsolutePath() + "/file_persistent/");
            directory.mkdirs();
         } catch (Exception e) {
            PutongApp.ErrorReporter.report(new Exception("FilePersistent exception:" + e.getMessage(), e));
         }
      }

      // Without a folder the store has no file: read returns null, write does nothing, and
      // maxAgeDays is set to 1.
      if(directory != null) {
         file = new File(directory, key);
         this.maxAgeDays = maxAgeDays;
      } else {
         file = null;
         this.maxAgeDays = 1;
      }

   }

   /**
    * Deletes each file in the folder, then the folder; any exception, such as listFiles returning
    * null when the folder does not exist, ends the attempt and is ignored. The static field is
    * reset so the next constructor creates the folder again.
    */
   public static void clearAll() {
      try {
         directory = new File(PutongApp.context.getFilesDir().getAbsolutePath() + "/file_persistent/");
         File[] files = directory.listFiles();

         for(File file : files) {
            file.delete();
         }

         directory.delete();
      } catch (Exception e) {
         ;
      }

      directory = null;
   }

   final CacheEntry read() throws IOException {
      // Comparing loopers rejects calls on the UI thread, because the whole file is read
      // synchronously.
      if(Looper.getMainLooper() == Looper.myLooper()) {
         throw new IllegalStateException("Should not be called from main thread");
      } else if(file != null && file.exists()) {
         boolean fresh;
         // a max age of -1 means the file never expires
         if(file.lastModified() < System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert((long)maxAgeDays, TimeUnit.DAYS) && maxAgeDays != -1) {
            fresh = false;
         } else {
            fresh = true;
         }

         try {
            InputStream input = new FileInputStream(file);
            ++readCount;
            // When the serializer gives null for the bytes, read returns null instead of an entry.
            T value = this.serializer.fromBytesOrNull(readFully(input));
            return value != null?new CacheEntry(value, fresh):null;
         } catch (FileNotFoundException e) {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Copies the stream into memory in 4096-byte chunks until read returns -1, then closes both
    * streams, ignoring errors from close; the input stream is closed even when reading fails.
    */
   public static byte[] readFully(InputStream input) throws IOException {
      ByteArrayOutputStream output = null;

      try {
         byte[] buffer = new byte[4096];
         output = new ByteArrayOutputStream();

         while(true) {
            int count = input.read(buffer);
            if(count == -1) {
               break;
            }

            output.write(buffer, 0, count);
         }
      } finally {
         if(output != null) {
            try {
               output.close();
            } catch (IOException e) {
               ;
            }
         }

         if(input != null) {
            try {
               input.close();
            } catch (IOException e) {
               ;
            }
         }

      }

      // If input.read throws, the exception propagates after the finally block and this line is
      // not reached.
      return output.toByteArray();
   }

   /**
    * FileOutputStream truncates the file when it opens, so each write replaces the previous value
    * entirely.
    */
   public final void write(T value) {
      OutputStream output = this.openOutputStream();
      if(output == null) {
         return;
      }

      try {
         output.write(this.serializer.toBytes(value));
         output.flush();
      } catch (IOException e) {
         // write failures are ignored
      } finally {
         if(output != null) {
            try {
               output.close();
            } catch (IOException e) {
               ;
            }
         }
      }
   }

   /**
    * writeCount is incremented before the open, so a failed open is still counted; returns null
    * when there is no file or it cannot be opened.
    */
   public final OutputStream openOutputStream() {
      if(file != null) {
         try {
            ++writeCount;
            OutputStream output = new FileOutputStream(file);
            return output;
         } catch (FileNotFoundException e) {
            ;
         }
      }

      return null;
   }

   public final void clear() {
      try {
         if(file != null) {
            file.delete();
         }
      } catch (Exception e) {
         PutongApp.ErrorReporter.report(new Exception("FilePersistent clear exception:" + e.getMessage(), e));
      }

   }

   /**
    * What read returns: the decoded value and whether the file was still within its maximum age.
    */
   public final class CacheEntry {
      public final T data;
      public final boolean fresh;

      public CacheEntry(T data, boolean fresh) {
         this.data = data;
         this.fresh = fresh;
      }
   }

   public final void save(T value) {
      write(value);
   }
}
