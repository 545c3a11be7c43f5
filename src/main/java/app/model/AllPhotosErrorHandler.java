/*
 * Error callback for AllPhotosPresenter: it ignores the error value and calls onError() on the
 * presenter's feedFrag.
 */
package app.model;

import app.model.dWB;

final class AllPhotosErrorHandler implements dWB {
    private final AllPhotosPresenter presenter;

    public AllPhotosErrorHandler(AllPhotosPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object error) {
        presenter.feedFrag.onError();
    }
}
