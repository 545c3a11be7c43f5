/*
 * Passes each payload, cast to DefaultHolder, to BindingManager.completeActivityResultAlt along
 * with the activity and callback fixed at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWB;

final class ActResultAltCallback implements dWB {
	private final Act activity;
	private final dWB callback;

	public ActResultAltCallback(Act activity, dWB callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void call(Object data) {
		BindingManager.completeActivityResultAlt(activity, callback, (DefaultHolder) data);
	}
}
