package app.model;

/**
 * One user of the session's relation list (ListManager): the user's id and the profile it was
 * added with.
 */
public final class ListRecord {
    public final String id;
    public final UserProfile7 user;
    public final long addedTime;

    public ListRecord(UserProfile7 user) {
        this.id = user.id;
        this.user = user;
        this.addedTime = System.currentTimeMillis();
    }
}
