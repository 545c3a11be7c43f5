/*
 * Forwards each value it receives, cast to UserProfile7, to OnlineMatchForPaidAct.onUser for the
 * captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidMatchAction implements dWB {
	private final OnlineMatchForPaidAct activity;

	public ForPaidMatchAction(OnlineMatchForPaidAct activity) {
		this.activity = activity;
	}

	@Override public void call(Object o) {
		OnlineMatchForPaidAct.onUser(activity, (UserProfile7) o);
	}
}
