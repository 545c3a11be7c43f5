/*
 * Error callback for the feed request made in UserPhotosPresenter.init; the error value is dropped
 * and feedFrag.onError() is called.
 */
package app.model;

import app.model.dWB;

final class UserPhotosLoadErrorHandler implements dWB {
    private final UserPhotosPresenter presenter;

    public UserPhotosLoadErrorHandler(UserPhotosPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object error) {
        presenter.feedFrag.onError();
    }
}
