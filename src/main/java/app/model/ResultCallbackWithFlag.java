/*
 * Passes each result, cast to UserProfile, to BindingManager.handleUserProfile along with the
 * owner and flag given at construction.
 */
package app.model;

import app.model.dWB;

final class ResultCallbackWithFlag implements dWB {
	private final BindingManager owner;
	private final boolean flag;

	public ResultCallbackWithFlag(BindingManager owner, boolean flag) {
		this.owner = owner;
		this.flag = flag;
	}

	@Override
	public final void call(Object data) {
		BindingManager.handleUserProfile(owner, flag, (UserProfile) data);
	}
}
