package app.model;

import java.util.Comparator;

/**
 * Orders a vote's comments newest first (gzr), so a comment just posted comes to the top.
 */
public final class VoteCommentNewestFirstOrder {
    public static final Comparator<Comment> gzr = new Comparator<Comment>() {
        @Override
        public int compare(Comment first, Comment second) {
            return Double.compare(second.createdTime, first.createdTime);
        }
    };

    private VoteCommentNewestFirstOrder() {
    }
}
