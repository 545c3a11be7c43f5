/*
 * Casts each emitted value to ResultHolder and passes it, with the activity captured at
 * construction, to FriendReminderAct.onRemindersLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.FriendReminderAct;

import app.model.dWB;

public final class ReminderCallback implements dWB {
	private final FriendReminderAct activity;

	public ReminderCallback(FriendReminderAct activity) {
		this.activity = activity;
	}

	public final void call(Object data) {
		ResultHolder result = (ResultHolder) data;
		FriendReminderAct.onRemindersLoaded(this.activity, result);
	}
}
