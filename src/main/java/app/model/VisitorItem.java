package app.model;

/** One visitor of the visitor page: the account that looked at the profile and when it last did (ms). */
public final class VisitorItem {
    public final String id;
    public final long time;

    public VisitorItem(String id, long time) {
        this.id = id;
        this.time = time;
    }
}
