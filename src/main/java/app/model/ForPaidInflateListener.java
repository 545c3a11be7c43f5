/*
 * Passes each ViewStub inflation, with the stub and its inflated view, to
 * OnlineMatchForPaidAct.onStubInflate for the activity captured at construction.
 */
package app.model;

import android.view.View;
import android.view.ViewStub;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidInflateListener implements ViewStub.OnInflateListener {
	private final OnlineMatchForPaidAct activity;

	public ForPaidInflateListener(OnlineMatchForPaidAct activity) {
		this.activity = activity;
	}

	@Override public void onInflate(ViewStub stub, View inflated) {
		OnlineMatchForPaidAct.onStubInflate(activity, stub, inflated);
	}
}
