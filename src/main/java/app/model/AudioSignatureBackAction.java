package app.model;

import com.p1.mobile.putong.core.ui.audiosignature.AudioSignatureAct;

/**
 * Leaves the voice signature screen the default way.
 */
public final class AudioSignatureBackAction implements LoadCallback {
    private final AudioSignatureAct act;

    public AudioSignatureBackAction(AudioSignatureAct act) {
        this.act = act;
    }

    @Override
    public void call() {
        AudioSignatureAct.superBackPressed(act);
    }
}
