package app.model;

import rx.functions.Func1;

/**
 * Posts a comment under a topic through the topic api and returns the comment the server stored.
 */
public final class PostComment implements Func1<Comment, Comment> {
    private final TopicApi api;
    private final String topicOwner;
    private final String topicId;

    public PostComment(TopicApi api, String topicOwner, String topicId) {
        this.api = api;
        this.topicOwner = topicOwner;
        this.topicId = topicId;
    }

    @Override
    public final Comment call(Comment comment) {
        return api.postComment(topicOwner, topicId, comment);
    }
}
