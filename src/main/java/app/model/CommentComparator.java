package app.model;

import java.util.Comparator;

/**
 * A moment's comments, the newest first (the newest sits next to the comment input); one the user
 * has just written, which the server has not yet given its time, counts as the newest.
 */
public final class CommentComparator implements Comparator<Comment> {
    private static final CommentComparator INSTANCE = new CommentComparator();

    private CommentComparator() {
    }

    public static CommentComparator get() {
        return INSTANCE;
    }

    @Override
    public final int compare(Comment a, Comment b) {
        return Double.compare(time(b), time(a));
    }

    private static double time(Comment comment) {
        return comment.createdTime == 0 ? Double.MAX_VALUE : comment.createdTime;
    }
}
