/*
 * Recorder progress callback that ignores both values. On every call it posts a StatusResetTask
 * through UiHandler, which returns the view to idle.
 */
package app.model;

final class RecordProgressListener2 implements AudioRecorder.ProgressListener {
    private final SignatureEditPresenter presenter;

    @Override
    public void onProgress(int current, int duration) {
        UiHandler.post(new StatusResetTask(presenter));
    }

    public RecordProgressListener2(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
