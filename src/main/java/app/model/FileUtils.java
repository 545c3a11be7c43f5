package app.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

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

    /** The timings of the last requests, by their tag (or a media request's URL); the oldest go first. */
    private static final Map<String, RequestTiming> timings = new LinkedHashMap<String, RequestTiming>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, RequestTiming> eldest) {
            return size() > 100;
        }
    };

    /** Keeps the timing of the request tagged tag; a null timing is not kept. */
    public static void saveTiming(String tag, RequestTiming timing) {
        if (tag == null || timing == null) {
            return;
        }
        synchronized (timings) {
            timings.put(tag, timing);
        }
    }

    /** Keeps the timing of a finished media request under its URL. */
    public static void persistRequest(RequestMetrics metrics) {
        saveTiming(metrics.mUrl, metrics.metrics);
    }

    /** The length in bytes of the file at a local path; 0 for a missing file or a null path. */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0L;
        }
        return new File(path).length();
    }
}
