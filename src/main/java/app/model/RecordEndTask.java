/*
 * Runs when a recording finishes. Recordings of at least 5 seconds become the pending audio. The
 * view moves from status 1 either to recorded (2), or back to idle (0) with a too-short toast. The
 * task also tracks the end event and cancels the view's timeout task.
 */
package app.model;

import java.io.File;

final class RecordEndTask implements Runnable {
    private final SignatureEditPresenter presenter;

    @Override
    public void run() {
        // Resets the warning count, so the next checkUnsaved call starts its warnings over.
        presenter.errorCount = 0;
        // Dividing by 1000 turns milliseconds into seconds. 4800 gives 4.8, which is under the 5.0
        // threshold, while 5000 passes.
        float duration = presenter.recordHelper.recordedDuration / 1000f;
        boolean recognized = duration >= 5.0f;

        if (recognized) {
            MediaInfo audio = new MediaInfo();
            AudioRecorder recordHelper = presenter.recordHelper;
            // Points the pending audio at the recorder's output file as a file URL. The
            // preprocessed category makes checkUnsaved and submit treat it as unsaved.
            audio.url = FileUtils3.toFileUrl(new File(recordHelper.outputPath).getAbsolutePath());
            audio.mediaType = "audio/mp3";
            audio.duration = duration;
            audio.category = ProcessingLevel.preprocessed;
            presenter.pendingAudio = audio;
        }

        SignatureEditView view = presenter.view;
        PutongApp.eventTracker.trackEventParam("signature_edit_end.click", "page",
                view.pageSource.startsWith("profile_self") ? "profile_self" : "profile_edit");
        // Status changes only if the view is still at 1. Otherwise only the timeout cleanup below
        // runs.
        if (view.status == 1) {
            if (recognized) {
                view.status = 2;
                if (view.isShowing()) {
                    view.showRecorded();
                }
            } else {
                view.status = 0;
                if (view.isShowing()) {
                    view.showIdle();
                }
                ToastUtil.showToast("不足5s，时间太短啦");
            }
        }

        if (view.timeoutTask != null) {
            UiHandler.removeCallbacks(view.timeoutTask);
            view.timeoutTask = null;
        }
    }

    public RecordEndTask(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
