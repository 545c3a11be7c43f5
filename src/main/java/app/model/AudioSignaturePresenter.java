package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.core.ui.audiosignature.AudioSignatureAct;

import java.io.Serializable;

import rx.Observable;

/**
 * The voice signature edit screen's state: the signature being edited, the url it started with,
 * and whether a recording is running. The signature comes from saved state first, then from the
 * intent's "audio_signature" extra.
 */
public class AudioSignaturePresenter implements MvpPresenter {

    public enum RecordState {
        IDLE, RECORDING
    }

    public final AudioSignatureAct act;
    public final Lifecycle lifecycle;
    public AudioSignatureView view;
    public AudioSignatureDraft signature;
    public final String originalUrl;
    public RecordState recordState = RecordState.IDLE;

    public AudioSignaturePresenter(AudioSignatureAct act) {
        this.act = act;
        this.lifecycle = new Lifecycle(act);
        Serializable data = act.getIntent().getSerializableExtra("audio_signature");
        this.signature = data instanceof AudioSignatureDraft ? (AudioSignatureDraft) data : new AudioSignatureDraft();
        this.originalUrl = signature.url;
    }

    /**
     * Takes back the signature that onSaveInstanceState put away.
     */
    public final void restore(Bundle savedInstanceState) {
        if (savedInstanceState != null
                && savedInstanceState.getSerializable("audio_signature") instanceof AudioSignatureDraft) {
            signature = (AudioSignatureDraft) savedInstanceState.getSerializable("audio_signature");
        }
    }

    public static String pageName() {
        return "p_edit_voice_signature_view";
    }

    /**
     * Ties a request to the screen: it runs while the screen lives and stops when it is destroyed.
     */
    public static final class Lifecycle {
        private final AudioSignatureAct act;

        Lifecycle(AudioSignatureAct act) {
            this.act = act;
        }

        public final <T> fNL<T> bind(Observable<T> source) {
            return fNL.of(act.bind(source));
        }
    }
}
