/*
 * Makes the presenter's listener reset the recording and then report progress 0, in that order. It
 * is skipped when no listener is set.
 */
package app.model;

final class ResetRunnable3 implements java.lang.Runnable {
    private final VideoRecordPresenter owner;

    public final void run() {
        if(owner.listener != null){
            owner.listener.resetRecord();
            owner.listener.updateProgress(0.0f, 0);
        }
    }

    public ResetRunnable3(VideoRecordPresenter owner) {
        this.owner = owner;
    }
}
