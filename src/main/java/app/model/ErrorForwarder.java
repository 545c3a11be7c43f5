package app.model;

import app.model.dWB;

/**
 * Each error must be a Throwable. It goes to forwardError together with the wrapped callback.
 * As a camera error callback it hands each error code and message to the owner's statusListener.
 */
public final class ErrorForwarder implements dWB, CameraListeners.ErrorCallback {
	private final dWB callback;
	final CameraController2 owner;

	public ErrorForwarder(dWB callback) {
		this.callback = callback;
		this.owner = null;
	}

	public ErrorForwarder(CameraController2 adapter) {
		this.callback = null;
		this.owner = adapter;
	}

	@Override
	public final void call(Object error) {
		BindingManager.forwardError(callback, (Throwable) error);
	}

	/**
	 * Errors go straight to owner.statusListener, so that listener must be set before any error
	 * arrives.
	 */
	@Override
	public final void onError(int i, String str) {
		this.owner.statusListener.onError(i, str);
	}
}
