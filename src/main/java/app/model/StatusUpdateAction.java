package app.model;

/**
 * Each status update reloads the current user through VipNewUiPresenter.refreshUser; the update's
 * value is not read.
 */
public final class StatusUpdateAction implements Action1 {
    private final VipNewUiPresenter presenter;

    public StatusUpdateAction(VipNewUiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        VipNewUiPresenter.refreshUser(this.presenter);
    }
}
