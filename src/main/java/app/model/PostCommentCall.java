package app.model;

final class PostCommentCall implements ResultCallable4 {
    private final String userId;
    private final String momentId;
    private final ChatMessage message;

    public PostCommentCall(String userId, String momentId, ChatMessage message) {
        this.userId = userId;
        this.momentId = momentId;
        this.message = message;
    }

    @Override
    public final Object call() {
        return ContentManager.buildPostCommentRequest(this.userId, this.momentId, this.message);
    }
}
