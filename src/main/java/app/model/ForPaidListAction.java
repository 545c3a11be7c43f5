/*
 * Forwards each value it receives, cast to List, to OnlineMatchForPaidAct.onList for the activity
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

import java.util.List;

public final class ForPaidListAction implements dWB {
	private final OnlineMatchForPaidAct activity;

	public ForPaidListAction(OnlineMatchForPaidAct activity) {
		this.activity = activity;
	}

	@Override public void call(Object o) {
		OnlineMatchForPaidAct.onList(activity, (List) o);
	}
}
