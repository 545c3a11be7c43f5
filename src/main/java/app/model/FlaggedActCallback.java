/*
 * Hands each Boolean result to BindingManager.handleFlaggedResult, together with the flag,
 * activity and callback fixed when the instance was built.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWB;

final class FlaggedActCallback implements dWB {
	private final boolean flag;
	private final Act activity;
	private final dWB callback;

	public FlaggedActCallback(boolean flag, Act activity, dWB callback) {
		this.flag = flag;
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void call(Object result) {
		BindingManager.handleFlaggedResult(flag, activity, callback, (Boolean) result);
	}
}
