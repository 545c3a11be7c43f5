/*
 * Holds per-track header fields, defaulting to track id 1, no flags, language "eng", the default
 * matrix, and both times set at construction.
 */
package app.model;

import java.util.Date;

/**
 * A track header for a single MP4 track.
 */
public final class TrackHeader implements Cloneable {
    private String language = "eng";
    private Date modificationTime = new Date();
    private Date creationTime = new Date();
    private Matrix matrix;

    long trackId;
    private int flags;

    public TrackHeader() {
        this.matrix = Matrix.DEFAULT;
        this.trackId = (long) 1;
        this.flags = 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the Date and Matrix
            // objects.
            TrackHeader result = (TrackHeader) super.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
