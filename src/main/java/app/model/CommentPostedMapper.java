package app.model;

/** Takes the server's answer to a posted comment in and hands on the comment it holds. */
public final class CommentPostedMapper implements Func1 {
    private final ContentManager manager;

    public CommentPostedMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return ContentManager.onCommentPosted(this.manager, (SyncBundle) response);
    }
}
