package app.model;

/**
 * Passes each emitted Boolean, whether the current user's VIP is active, to
 * VipNewUiView.onVipChanged.
 */
public final class VipStateSubscriber implements Action1 {
    private final VipNewUiView view;

    public VipStateSubscriber(VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final void call(Object obj) {
        VipNewUiView.onVipChanged(this.view, (Boolean) obj);
    }
}
