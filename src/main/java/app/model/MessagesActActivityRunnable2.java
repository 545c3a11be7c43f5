/*
 * A Runnable that holds an Activity and passes it to MessagesAct.dismissNotificationPrompt on
 * run(); it accepts any Activity, not only a MessagesAct.
 */
package app.model;

import android.app.Activity;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActActivityRunnable2 implements Runnable {

	public MessagesActActivityRunnable2(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		MessagesAct.dismissNotificationPrompt(activity);
	}

	private final Activity activity;
}
