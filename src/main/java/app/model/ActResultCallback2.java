/*
 * Passes each payload, cast to DefaultHolder, to BindingManager.completeActivityResult along with
 * the activity and callback fixed at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWB;

final class ActResultCallback2 implements dWB {
	private final Act activity;
	private final dWB callback;

	public ActResultCallback2(Act activity, dWB callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void call(Object data) {
		BindingManager.completeActivityResult(activity, callback, (DefaultHolder) data);
	}
}
