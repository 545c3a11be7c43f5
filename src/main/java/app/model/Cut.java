package app.model;

/**
 * A stretch of a media file kept by an edit: the file's path and the start and end of the stretch,
 * in milliseconds of the file.
 */
public class Cut {

    public final String path;
    public long start;
    public long end;

    public Cut(String path, long start, long end) {
        this.path = path;
        this.start = start;
        this.end = end;
    }

    /** How long the stretch lasts. */
    public final long duration() {
        return end - start;
    }

    @Override
    public String toString() {
        return "Cut[" + path + " " + start + "-" + end + "]";
    }
}
