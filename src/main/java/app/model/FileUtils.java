package app.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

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

    /**
     * The file names of the items of an upload, joined with commas; the upload request carries
     * them as its tag, so its timing is kept under them.
     */
    public static String joinNames(List<Media> items) {
        StringBuilder names = new StringBuilder();
        for (Media item : items) {
            if (item == null || item.url == null) {
                continue;
            }
            if (names.length() > 0) {
                names.append(',');
            }
            names.append(new File(FileUtils3.normalizeUrl(item.url)).getName());
        }
        return names.toString();
    }

    /**
     * Carries what only the device knows of an uploaded item over to the item the server returned
     * for it: the time range and the file's size, and a video's picker and player switches.
     */
    public static void copyLocalState(Media uploaded, Media local) {
        uploaded.startTime = local.startTime;
        uploaded.endTime = local.endTime;
        uploaded.lastModified = local.lastModified;
        if (uploaded instanceof VideoInfo2 && local instanceof VideoInfo2) {
            VideoInfo2 to = (VideoInfo2) uploaded;
            VideoInfo2 from = (VideoInfo2) local;
            to.selected = from.selected;
            to.checked = from.checked;
            to.visible = from.visible;
            to.range = from.range;
        }
    }

    /**
     * A media item still to be processed (raw) must have its local file; a missing or empty one
     * ends in ProcessingException before any work is done on it.
     */
    public static void checkMedia(Media media) {
        if (media.kind == ProcessingLevel.raw && getFileSize(FileUtils3.normalizeUrl(media.url)) == 0L) {
            throw new ProcessingException("media file missing: " + media.url, null);
        }
    }

    /**
     * Applied to the upload of the items under a category: a failure of any step of it comes out
     * as a ProcessingException that names the category and the items' files.
     */
    public static Observable.Transformer<Object, Object> loadSource(final String category, final List<Media> items) {
        return stream -> stream.onErrorResumeNext(error -> Observable.error(error instanceof ProcessingException
                ? error : new ProcessingException(category + ": " + joinNames(items), error)));
    }

    /**
     * Applied to the upload of the items outside a category: a failure of any step of it comes out
     * as a ProcessingException that names the items' files.
     */
    @SuppressWarnings("unchecked")
    public static Observable.Transformer toObservable(final List<Media> items) {
        return stream -> ((Observable<Object>) stream).onErrorResumeNext(error -> Observable.error(error instanceof ProcessingException
                ? error : new ProcessingException(joinNames(items), error)));
    }

    /** The length in bytes of the file at a local path; 0 for a missing file or a null path. */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0L;
        }
        return new File(path).length();
    }
}
