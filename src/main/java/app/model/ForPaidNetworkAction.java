/*
 * Forwards each network change it receives, cast to NetworkInfo, to
 * OnlineMatchForPaidAct.onNetworkChanged for the activity captured at construction.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidNetworkAction implements dWB {
	private final OnlineMatchForPaidAct activity;

	public ForPaidNetworkAction(OnlineMatchForPaidAct activity) {
		this.activity = activity;
	}

	@Override public void call(Object o) {
		OnlineMatchForPaidAct.onNetworkChanged(activity, (NetworkInfo) o);
	}
}
