/*
 * Action1 that casts each received value to DefaultHolder and forwards it last, after two flags,
 * the Act, the Dialog2 and a VoidCallback2, to PopupDialogs.lambda$null$32.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ResultCallbackA implements Action1 {
    private final boolean primaryFlag;

    private final boolean secondaryFlag;

    private final Act act;

    private final Dialog2 dialog;

    private final VoidCallback2 callback;

    public ResultCallbackA(final boolean primaryFlag, final boolean secondaryFlag, final Act act, final Dialog2 dialog, final VoidCallback2 callback) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.act = act;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void call(final Object obj) {
        final DefaultHolder m = (DefaultHolder) obj;
        // The two booleans go first and are plain boolean, so swapping them at construction
        // compiles unnoticed.
        PopupDialogs.lambda$null$32(this.primaryFlag, this.secondaryFlag, this.act, this.dialog, this.callback, m);
    }
}
