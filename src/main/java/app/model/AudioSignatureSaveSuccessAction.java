package app.model;

import rx.functions.Action1;

/**
 * The voice signature was uploaded: the draft takes the server's url and the screen closes with
 * RESULT_OK.
 */
public final class AudioSignatureSaveSuccessAction implements Action1<UploadResponse> {
    private final AudioSignaturePresenter controller;

    public AudioSignatureSaveSuccessAction(AudioSignaturePresenter controller) {
        this.controller = controller;
    }

    @Override
    public void call(UploadResponse response) {
        controller.signature.url = response.url;
        controller.signature.duration = response.duration;
        controller.act.hideProgress();
        controller.act.setResult(android.app.Activity.RESULT_OK);
        controller.act.finish();
    }
}
