/*
 * Action1 that casts its argument to DefaultHolder and passes it with the stored Dialog2 and Act,
 * dialog first, to PopupDialogs.lambda$null$63.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ResultDismissCallback implements Action1 {
    private final Dialog2 dialog;

    private final Act act;

    public ResultDismissCallback(final Dialog2 dialog, final Act act) {
        this.dialog = dialog;
        this.act = act;
    }

    @Override
    public final void call(final Object obj) {
        final DefaultHolder m = (DefaultHolder) obj;
        PopupDialogs.lambda$null$63(this.dialog, this.act, m);
    }
}
