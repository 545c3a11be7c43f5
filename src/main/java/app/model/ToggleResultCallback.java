/*
 * Passes each Boolean result to BindingManager.handleToggleResult along with the owner and flag
 * captured at construction.
 */
package app.model;

import app.model.dWB;

final class ToggleResultCallback implements dWB {
	private final BindingManager owner;
	private final boolean flag;

	public ToggleResultCallback(BindingManager owner, boolean flag) {
		this.owner = owner;
		this.flag = flag;
	}

	@Override
	public final void call(Object result) {
		BindingManager.handleToggleResult(owner, flag, (Boolean) result);
	}
}
