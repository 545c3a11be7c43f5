/*
 * Forwards each value it receives, cast to Bundle, to OnlineMatchForPaidAct.onBundle with the
 * activity captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidBundleAction implements dWB {
	private final OnlineMatchForPaidAct activity;

	public ForPaidBundleAction(OnlineMatchForPaidAct activity) {
		this.activity = activity;
	}

	@Override public void call(Object o) {
		OnlineMatchForPaidAct.onBundle(activity, (Bundle) o);
	}
}
