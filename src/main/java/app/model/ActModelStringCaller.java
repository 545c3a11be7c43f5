/*
 * Action over DefaultHolder values that combines each holder it receives with a fixed activity,
 * callback and text, and hands all four to PopupDialogs.runModelString.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActModelStringCaller implements Action1<DefaultHolder> {
    private final Act activity;
    private final VoidCallback2 action;
    private final String text;

    public ActModelStringCaller(final Act activity, final VoidCallback2 action, final String text) {
        this.activity = activity;
        this.action = action;
        this.text = text;
    }

    @Override
    public final void call(final DefaultHolder defaultHolder) {
        // The received holder is passed last, after the captured fields in their constructor
        // order.
        PopupDialogs.runModelString(this.activity, this.action, this.text, defaultHolder);
    }
}
