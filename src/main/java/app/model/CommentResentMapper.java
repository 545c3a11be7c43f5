package app.model;

public final class CommentResentMapper implements Func1 {
    private final ContentManager manager;
    private final ChatMessage message;
    private final ChatMessage original;
    private final String threadId;

    public CommentResentMapper(ContentManager manager, ChatMessage message, ChatMessage original, String threadId) {
        this.manager = manager;
        this.message = message;
        this.original = original;
        this.threadId = threadId;
    }

    @Override
    public final Object call(Object response) {
        return ContentManager.onCommentResent(this.manager, this.message, this.original, this.threadId, (SyncBundle) response);
    }
}
