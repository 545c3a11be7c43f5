package app.model;

/** Puts the published moment in the draft's place once the server has answered the post. */
public final class PostedMomentMapper implements Func1 {
    private final ContentManager manager;
    private final Moment draft;
    private final Moment original;

    public PostedMomentMapper(ContentManager manager, Moment draft, Moment original) {
        this.manager = manager;
        this.draft = draft;
        this.original = original;
    }

    @Override
    public final Object call(Object response) {
        return ContentManager.onMomentPublished(this.manager, this.draft, this.original, (SyncBundle) response);
    }
}
