package app.model;

/**
 * Passes each mapped Pair3 to VipNewUiPresenter.showDetainPopup, which skips nulls.
 */
public final class DelayedResultAction implements Action1 {
    private final VipNewUiPresenter presenter;

    public DelayedResultAction(VipNewUiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        VipNewUiPresenter.showDetainPopup(this.presenter, (Pair3) obj);
    }
}
