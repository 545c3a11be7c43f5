package app.model;

/**
 * Passes each restore outcome to VipNewUiView.onRestoreResult.
 */
public final class VipResultCallback implements Action1 {
    private final VipNewUiView view;

    public VipResultCallback(VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final void call(Object obj) {
        VipNewUiView.onRestoreResult(this.view, (Boolean) obj);
    }
}
