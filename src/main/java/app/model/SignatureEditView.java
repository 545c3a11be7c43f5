package app.model;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The signature editor's dialog as its presenter sees it: the text input and the duration of the
 * voice signature, plus the voice part's status (0 idle, 1 recording, 2 recorded, 3 playing) and
 * the tasks that end a recording on time and count a playback down. The show methods run only
 * while the dialog shows.
 */
public final class SignatureEditView {
    final SignatureEditPresenter presenter;
    public Dialog2 dialog;
    public EditText textInput;
    public TextView durationText;
    public String pageSource = "";
    public int status = 0;
    /** True while the voice page of the dialog is shown rather than the text page. */
    boolean voiceMode = false;
    public Runnable timeoutTask;
    public CountdownTicker countdownTask;

    public SignatureEditView(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }

    public final boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public final boolean isVoiceMode() {
        return this.voiceMode;
    }

    /** Nothing recorded: there is no voice to save and no length to show. */
    public final void showIdle() {
        this.durationText.setVisibility(View.GONE);
    }

    /** A recording waits to be saved: its length, in seconds, shows. */
    public final void showRecorded() {
        if (this.presenter.pendingAudio != null) {
            this.durationText.setText(Math.round(this.presenter.pendingAudio.duration) + "\"");
        }
        this.durationText.setVisibility(View.VISIBLE);
    }

    /** The voice plays: the countdown task writes the time left into durationText. */
    public final void showPlaying() {
        this.durationText.setVisibility(View.VISIBLE);
    }
}
