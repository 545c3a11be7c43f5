package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

/**
 * Matches the comment with the same id.
 */
public final class SameCommentIdFilter implements Func1<Comment, Boolean> {
    private final Comment comment;

    public SameCommentIdFilter(Comment comment) {
        this.comment = comment;
    }

    @Override
    public final Boolean call(Comment candidate) {
        return TopicVoteAggregationFeedFrag.hasSameId(comment, candidate);
    }
}
