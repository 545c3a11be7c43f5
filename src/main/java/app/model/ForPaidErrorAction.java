/*
 * Forwards each value it receives, cast to Throwable, to OnlineMatchForPaidAct.onError for the
 * captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidErrorAction implements dWB {
	private final OnlineMatchForPaidAct activity;

	public ForPaidErrorAction(OnlineMatchForPaidAct activity) {
		this.activity = activity;
	}

	@Override public void call(Object o) {
		OnlineMatchForPaidAct.onError(activity, (Throwable) o);
	}
}
