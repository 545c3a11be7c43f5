/*
 * Forwards each value it receives, cast to EventType2, to OnlineMatchForPaidAct.onEvent for the
 * captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidResultAction implements dWB {
	private final OnlineMatchForPaidAct activity;

	public ForPaidResultAction(OnlineMatchForPaidAct activity) {
		this.activity = activity;
	}

	@Override public void call(Object o) {
		OnlineMatchForPaidAct.onEvent(activity, (EventType2) o);
	}
}
