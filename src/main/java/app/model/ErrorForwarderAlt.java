/*
 * Forwards each error, which must be a Throwable, to BindingManager.forwardErrorAlt along with the
 * stored callback.
 */
package app.model;

import app.model.dWB;

final class ErrorForwarderAlt implements dWB {
	private final dWB callback;

	public ErrorForwarderAlt(dWB callback) {
		this.callback = callback;
	}

	@Override
	public final void call(Object error) {
		BindingManager.forwardErrorAlt(callback, (Throwable) error);
	}
}
