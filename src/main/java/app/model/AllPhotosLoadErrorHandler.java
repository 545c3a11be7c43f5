/*
 * Error callback paired with the loadFeed request in AllPhotosPresenter.init; it discards the
 * error and calls feedFrag.onError().
 */
package app.model;

import app.model.dWB;

final class AllPhotosLoadErrorHandler implements dWB {
    private final AllPhotosPresenter presenter;

    public AllPhotosLoadErrorHandler(AllPhotosPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object error) {
        presenter.feedFrag.onError();
    }
}
