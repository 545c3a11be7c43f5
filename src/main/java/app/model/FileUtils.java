package app.model;

import java.io.File;

/**
 * File helpers of the media upload: the size of a local file, and the error a failed media step
 * (a frame or cover that can't be extracted) is reported under.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** A media file that could not be processed; it keeps the message and cause of the failure. */
    public static final class ProcessingException extends RuntimeException {

        public ProcessingException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** The length in bytes of the file at a local path; 0 for a missing file or a null path. */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0L;
        }
        return new File(path).length();
    }
}
