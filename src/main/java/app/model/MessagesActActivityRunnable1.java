/*
 * A Runnable that holds an Activity and passes it to MessagesAct.openNotificationSettings on
 * run(); it accepts any Activity, not only a MessagesAct.
 */
package app.model;

import android.app.Activity;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActActivityRunnable1 implements Runnable {

	public MessagesActActivityRunnable1(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		MessagesAct.openNotificationSettings(activity);
	}

	private final Activity activity;
}
