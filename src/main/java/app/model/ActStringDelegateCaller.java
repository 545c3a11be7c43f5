/*
 * Action over strings that forwards each received string, after four captured values, to
 * PopupDialogs.runStringDelegate.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActStringDelegateCaller implements Action1<String> {
    /**
     * action is a raw Action1, so the compiler does not check its element type here.
     */
    private final Action1 action;
    private final Act activity;
    private final String text;
    /**
     * onSuccess is only handed to PopupDialogs; this class never invokes it itself.
     */
    private final VoidCallback2 onSuccess;

    public ActStringDelegateCaller(final Action1 action, final Act activity, final String text, final VoidCallback2 onSuccess) {
        this.action = action;
        this.activity = activity;
        this.text = text;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void call(final String s) {
        PopupDialogs.runStringDelegate(this.action, this.activity, this.text, this.onSuccess, s);
    }
}
