/*
 * Reacts to distinct playback states from the recorder. Preparing switches to the playing display
 * with a seconds countdown. Finished moves from playing back to the recorded display. Every state,
 * including others, resets errorCount, so unsaved warnings start over.
 */
package app.model;

final class UploadStatusAction implements Action1 {
    private final SignatureEditPresenter presenter;

    public final void call(Object state) {
        final ProgressController.State status = (ProgressController.State) state;
        this.presenter.errorCount = 0;
        if (status == ProgressController.State.preparing) {
            SignatureEditView view = this.presenter.view;
            // The duration comes from pendingAudio, or else from the current user's audio. It is
            // truncated to an int, so 7.9 becomes 7.
            int duration = (int) (this.presenter.pendingAudio == null ? PutongApp.userSession.sessionManager.getCurrentUser().audio : this.presenter.pendingAudio).duration;
            view.status = 3;
            // Any running countdown is removed before a new one is posted, so two countdowns never
            // update durationText at once.
            if (view.countdownTask != null) {
                UiHandler.removeCallbacks(view.countdownTask);
            }
            view.countdownTask = new SecondsCountdown(duration, view.durationText);
            UiHandler.post(view.countdownTask);
            view.showPlaying();
        } else {
            if ((status == ProgressController.State.finished)) {
                SignatureEditView view = this.presenter.view;
                // Only leaves status 3 (playing); the recorded view is shown only while the dialog shows.
                if (view.status == 3) {
                    UiHandler.removeCallbacks(view.countdownTask);
                    view.countdownTask = null;
                    view.status = 2;
                    if (view.isShowing()) {
                        view.showRecorded();
                    }
                }
            }
        }
    }

    public UploadStatusAction(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
