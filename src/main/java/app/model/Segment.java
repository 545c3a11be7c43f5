package app.model;

import java.io.Serializable;

/**
 * One entry of an edit's time-range scale: the stretch from start to end, in milliseconds of the
 * edited video, plays at speed times its normal speed.
 */
public final class Segment implements Serializable {

    public long start;
    public long end;
    public float speed = 1f;

    public Segment() {
    }

    public Segment(long start, long end, float scale) {
        this.start = start;
        this.end = end;
        this.speed = scale;
    }
}
