/*
 * Action1 that casts each value to DefaultHolder and passes it last, after the stored Act and
 * VoidCallback2, to PopupDialogs.lambda$null$46.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActResultCallback implements Action1 {
    private final Act act;

    private final VoidCallback2 callback;

    public ActResultCallback(final Act act, final VoidCallback2 callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void call(final Object obj) {
        // Any other type throws ClassCastException before the target runs.
        final DefaultHolder m = (DefaultHolder) obj;
        PopupDialogs.lambda$null$46(this.act, this.callback, m);
    }
}
