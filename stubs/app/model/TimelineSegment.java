package app.model;

/**
 * Stands for one audio segment of the video SDK's edit timeline: the audio, the part of it that
 * plays in milliseconds, and its volume ratio.
 */
public final class TimelineSegment {
    public final String mediaId;
    public float ratio;
    public int startMillis;
    public int endMillis;

    public TimelineSegment(String mediaId, float ratio, int startMillis, int endMillis) {
        this.mediaId = mediaId;
        this.ratio = ratio;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
