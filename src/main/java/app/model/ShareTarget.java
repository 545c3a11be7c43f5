package app.model;

/**
 * One object a share points at: its id and its kind ("user", …).
 */
public final class ShareTarget {
    public final String id;
    public final String type;

    public ShareTarget(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
