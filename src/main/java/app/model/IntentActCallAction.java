/*
 * Callback that starts the compact picker through MediaPickerHelper.startCompactPicker with the
 * activity and Intent captured at construction.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;

final class IntentActCallAction implements VoidCallback2 {
    private final Act act;
    private final Intent intent;

    public IntentActCallAction(Act act, Intent intent) {
        this.act = act;
        this.intent = intent;
    }

    @Override
    public final void call() {
        MediaPickerHelper.startCompactPicker(act, intent);
    }
}
