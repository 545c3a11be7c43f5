package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The phone was bound: PopupDialogs.onPhoneBound closes the binding dialog and runs onBound.
 */
final class BindSuccessAction implements Action1 {
    private final boolean enforced;
    private final boolean fromWechat;
    private final Act act;
    private final Dialog2 dialog;
    private final NoArgCallback onBound;

    public BindSuccessAction(final boolean enforced, final boolean fromWechat, final Act act, final Dialog2 dialog, final NoArgCallback onBound) {
        this.enforced = enforced;
        this.fromWechat = fromWechat;
        this.act = act;
        this.dialog = dialog;
        this.onBound = onBound;
    }

    @Override
    public final void call(final Object result) {
        PopupDialogs.onPhoneBound(this.act, this.enforced, this.fromWechat, this.dialog, this.onBound, DefaultHolder.INSTANCE);
    }
}
