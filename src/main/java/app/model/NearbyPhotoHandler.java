/*
 * Callback that casts each value to Moment and passes it to feedFrag.onMomentPosted; a value that
 * is not a Moment throws ClassCastException.
 */
package app.model;

import app.model.dWB;

final class NearbyPhotoHandler implements dWB {
    private final NearbyFeedPresenter presenter;

    public NearbyPhotoHandler(NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object moment) {
        presenter.feedFrag.onMomentPosted((Moment) moment);
    }
}
