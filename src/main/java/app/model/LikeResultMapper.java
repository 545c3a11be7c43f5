package app.model;

/** Applies the server's answer to a like or unlike to the cached moment (applyToggleResult). */
public final class LikeResultMapper implements Func1 {
    private final ContentManager manager;
    private final String momentId;
    private final boolean liked;
    private final String ownerId;

    public LikeResultMapper(ContentManager manager, String momentId, boolean liked, String ownerId) {
        this.manager = manager;
        this.momentId = momentId;
        this.liked = liked;
        this.ownerId = ownerId;
    }

    @Override
    public final Object call(Object response) {
        return ContentManager.applyToggleResult(this.manager, this.momentId, this.liked, this.ownerId, (SyncBundle) response);
    }
}
