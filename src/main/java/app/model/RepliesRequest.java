package app.model;

/** The GET of the replies to a comment of a moment. */
final class RepliesRequest implements ResultCallable4 {
    private final String momentId;
    private final String commentId;

    public RepliesRequest(String momentId, String commentId) {
        this.momentId = momentId;
        this.commentId = commentId;
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("moments/" + this.momentId + "/comments/" + this.commentId + "/replies");
    }
}
