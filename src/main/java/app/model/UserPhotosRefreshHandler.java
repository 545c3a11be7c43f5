/*
 * Success callback for refreshUserAlbum that ignores the result and only clears the refreshing
 * state of feedFrag.refreshLayout.
 */
package app.model;

import app.model.dWB;

final class UserPhotosRefreshHandler implements dWB {
    private final UserPhotosPresenter presenter;

    public UserPhotosRefreshHandler(UserPhotosPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object result) {
        presenter.feedFrag.refreshLayout.setRefreshing(false);
    }
}
