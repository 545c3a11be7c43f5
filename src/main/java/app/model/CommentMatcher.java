package app.model;

/**
 * Finds a comment in a list by its id: true for the entry whose id is the given comment's.
 */
final class CommentMatcher implements Func1<ChatMessage, Boolean> {
    private final ChatMessage comment;

    public CommentMatcher(ChatMessage comment) {
        this.comment = comment;
    }

    @Override
    public final Boolean call(ChatMessage item) {
        return item != null && item.id != null && item.id.equals(this.comment.id);
    }
}
