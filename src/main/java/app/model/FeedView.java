package app.model;

/**
 * Marks a screen that hosts a presenter/view pair built in code (PicLikeAct and its like).
 */
public interface FeedView {
}
