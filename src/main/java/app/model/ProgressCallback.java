/*
 * Forwards preview size reports from the recorder to the presenter's listener as onPreviewSize.
 * Nothing happens if no listener is set.
 */
package app.model;

final class ProgressCallback implements CameraListeners.SizeListener {
    private final VideoRecordPresenter owner;

    public final void onSize(VideoRecorder recorder, int width, int height) {
        if(owner.listener != null){
            owner.listener.onPreviewSize(width, height);
        }
    }

    public ProgressCallback(VideoRecordPresenter owner) {
        this.owner = owner;
    }
}
