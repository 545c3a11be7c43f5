/*
 * Forwards each encoder failure to the owner's recordCallback, which setupRecorder sets; while
 * that callback is null, failures are dropped.
 */
package app.model;

final class RecorderFailureListener implements CameraListeners.FailureListener {
    private final VideoRecorder2 owner;

    RecorderFailureListener(VideoRecorder2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(int what, Exception ex) {
        if (owner.recordCallback != null) {
            owner.recordCallback.onFailure(what, ex);
        }
    }
}
