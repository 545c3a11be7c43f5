package app.model;

/**
 * Passes a restore error to VipNewUiView.onRestoreError.
 */
public final class VipErrorCallback implements Action1 {
    private final VipNewUiView view;

    public VipErrorCallback(VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final void call(Object obj) {
        VipNewUiView.onRestoreError(this.view, (Throwable) obj);
    }
}
