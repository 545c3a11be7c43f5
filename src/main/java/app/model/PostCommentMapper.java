package app.model;

import rx.functions.Func1;

/**
 * Maps each comment of a source to the comment posted for it.
 */
public final class PostCommentMapper implements Func1<Comment, Comment> {
    private final PostComment post;

    public PostCommentMapper(PostComment post) {
        this.post = post;
    }

    @Override
    public final Comment call(Comment comment) {
        return post.call(comment);
    }
}
