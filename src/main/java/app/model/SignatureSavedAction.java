/*
 * Handles a finished signature save. It hides loading, shows a success toast, copies the current
 * user's audio into pendingAudio, pushes 1 into saveState and tracks the save event.
 */
package app.model;

final class SignatureSavedAction implements Action1 {
    private final SignatureEditPresenter presenter;

    public final void call(Object saved) {
        Boolean flag = (Boolean) saved;
        this.presenter.activity.hideLoading();
        ToastUtil.showToast("保存成功");
        presenter.pendingAudio = PutongApp.userSession.sessionManager.getCurrentUser().audio;
        presenter.saveState.onNext(Integer.valueOf(1));
        // voice_signature_status is sent as null when the flag is true and as "1" when it is
        // false.
        PutongApp.eventTracker.trackEvent(true, "signature_edit_save.click", false,
                new Object[]{"page", (presenter.pageSource.startsWith("profile_self")) ? "profile_self" : "profile_edit",
                "voice_signature_status", flag.booleanValue() ? null : "1"});
    }

    public SignatureSavedAction(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
