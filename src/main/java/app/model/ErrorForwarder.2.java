package app.model;

public final class ErrorForwarder implements CameraController5.ErrorCallback {
    final CameraController2 owner;

    public ErrorForwarder(CameraController2 adapter) {
        this.owner = adapter;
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
