package app.model;

/**
 * One report of a live room: the room, when it was seen, and the 1-based reason type.
 */
public final class LiveReport {
    public String liveId;
    public long timestamp;
    public int type;
}
