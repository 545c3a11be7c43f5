/*
 * Hands each Bundle passed to call to SelectContactAct's static initViews for the activity
 * captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.messages.SelectContactAct;

public final class ContactSelectBinder implements Action1 {
    private final SelectContactAct activity;

    public ContactSelectBinder(SelectContactAct selectContactAct) {
        this.activity = selectContactAct;
    }

    public final void call(Object obj) {
        SelectContactAct.initViews(this.activity, (Bundle) obj);
    }
}
