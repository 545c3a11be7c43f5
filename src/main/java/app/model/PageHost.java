package app.model;

/**
 * FeedView under the name the second picture-like screen (PictureLikeAct) and its like use.
 */
public interface PageHost extends FeedView {
}
