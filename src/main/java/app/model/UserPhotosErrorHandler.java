/*
 * Error callback for the refreshUserAlbum request in UserPhotosPresenter.setUpViews; it ignores
 * the error and calls feedFrag.onError().
 */
package app.model;

import app.model.dWB;

final class UserPhotosErrorHandler implements dWB {
    private final UserPhotosPresenter presenter;

    public UserPhotosErrorHandler(UserPhotosPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object error) {
        presenter.feedFrag.onError();
    }
}
