package app.model;

import rx.functions.Action1;

/**
 * The voice signature upload failed: the progress goes away, the error is logged and the user
 * stays on the screen to try again.
 */
public final class AudioSignatureSaveErrorAction implements Action1<Throwable> {
    private final AudioSignaturePresenter controller;

    public AudioSignatureSaveErrorAction(AudioSignaturePresenter controller) {
        this.controller = controller;
    }

    @Override
    public void call(Throwable error) {
        controller.act.hideProgress();
        ErrorLogger2.logError(error);
    }
}
