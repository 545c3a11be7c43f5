package app.model;

/**
 * A failed refresh of the follow page (FollowPresenter.onFailed).
 */
public final class FollowRefreshError implements Action1<Throwable> {
    private final FollowPresenter presenter;

    public FollowRefreshError(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable error) {
        presenter.onFailed(error);
    }
}
