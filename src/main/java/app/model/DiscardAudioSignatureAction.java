package app.model;

import com.p1.mobile.putong.core.ui.audiosignature.AudioSignatureAct;

/**
 * The user chose to drop the new recording: the draft goes back to the url it started with and
 * the screen closes.
 */
public final class DiscardAudioSignatureAction implements LoadCallback {
    private final AudioSignaturePresenter controller;

    public DiscardAudioSignatureAction(AudioSignaturePresenter controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        controller.signature.url = controller.originalUrl;
        AudioSignatureAct.superBackPressed(controller.act);
    }
}
