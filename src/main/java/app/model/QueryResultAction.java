package app.model;

/**
 * Passes each emitted UserProfile7 to VipNewUiPresenter.onUserChanged.
 */
public final class QueryResultAction implements Action1 {
    private final VipNewUiPresenter presenter;

    public QueryResultAction(VipNewUiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        VipNewUiPresenter.onUserChanged(this.presenter, (UserProfile7) obj);
    }
}
