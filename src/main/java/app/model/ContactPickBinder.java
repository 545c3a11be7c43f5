/*
 * Passes each picked string, with the Intent captured at construction, to
 * SelectContactAct.onContactPicked for the captured activity.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.ui.messages.SelectContactAct;

public final class ContactPickBinder implements Action1 {
    private final SelectContactAct activity;
    private final Intent intent;

    public ContactPickBinder(SelectContactAct selectContactAct, Intent intent) {
        this.activity = selectContactAct;
        this.intent = intent;
    }

    public final void call(Object obj) {
        SelectContactAct.onContactPicked(this.activity, this.intent, (String) obj);
    }
}
