/*
 * Callback that opens the post editor through MediaPickerHelper.openPostEditor for the captured
 * activity and Intent when called.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;

final class IntentCallAction implements VoidCallback2 {
    private final Act act;
    private final Intent intent;

    public IntentCallAction(Act act, Intent intent) {
        this.act = act;
        this.intent = intent;
    }

    @Override
    public final void call() {
        MediaPickerHelper.openPostEditor(act, intent);
    }
}
