/*
 * Casts each emitted value to a Bundle and hands it, with the held activity, to
 * FriendReminderAct.setupList; a value of another type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.messages.FriendReminderAct;

public final class FriendReminderBundleAction implements Action1 {
    private final FriendReminderAct activity;

    public FriendReminderBundleAction(FriendReminderAct activity) {
        this.activity = activity;
    }

    final public void call(Object result) {
        FriendReminderAct.setupList(this.activity, (Bundle) result);
    }
}
