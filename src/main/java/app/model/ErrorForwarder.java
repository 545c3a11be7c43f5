package app.model;

import app.model.dWB;

/**
 * Each error must be a Throwable. It goes to forwardError together with the wrapped callback.
 */
final class ErrorForwarder implements dWB {
	private final dWB callback;

	public ErrorForwarder(dWB callback) {
		this.callback = callback;
	}

	@Override
	public final void call(Object error) {
		BindingManager.forwardError(callback, (Throwable) error);
	}
}
