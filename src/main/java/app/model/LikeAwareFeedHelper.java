package app.model;

/**
 * A feed data source that wants to know when one of its moments was liked from a photo view.
 */
public interface LikeAwareFeedHelper {

    /** Called after the like request for a moment of this source succeeded. */
    void onMomentLiked();
}
