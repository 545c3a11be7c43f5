package app.model;

import android.media.AudioFormat;
import android.media.AudioRecord;

import rx.functions.Action0;

/**
 * The microphone was granted: the editor takes the page it was opened from, switches to its voice
 * part when a recording was asked for, and starts recording.
 */
final class RecordPermissionCallback implements Action0 {
    private final SignatureEditPresenter presenter;
    private final boolean requestRecord;
    private final String moduleId;

    public final void call() {
        this.presenter.pageSource = this.moduleId;
        this.presenter.view.pageSource = this.moduleId;
        if (this.requestRecord) {
            this.presenter.view.voiceMode = true;
            this.presenter.recordHelper.start(AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT));
        }
    }

    public RecordPermissionCallback(SignatureEditPresenter presenter, boolean requestRecord, String moduleId) {
        this.presenter = presenter;
        this.requestRecord = requestRecord;
        this.moduleId = moduleId;
    }
}
