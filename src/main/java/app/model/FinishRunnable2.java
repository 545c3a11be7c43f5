/*
 * Tells the presenter's listener that the camera is ready when run. It does nothing if no listener
 * is set.
 */
package app.model;

final class FinishRunnable2 implements java.lang.Runnable {
    private final VideoRecordPresenter owner;

    public final void run() {
        if(owner.listener != null){
            owner.listener.onCameraReady();
        }
    }

    public FinishRunnable2(VideoRecordPresenter presenter) {
        super();
        owner = presenter;
    }
}
