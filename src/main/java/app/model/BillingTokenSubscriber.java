package app.model;

/**
 * The editor's activity paused: a running playback stops and a running recording is dropped.
 */
final class BillingTokenSubscriber implements Action1 {
    private final SignatureEditPresenter presenter;

    public final void call(Object event) {
        if (this.presenter.recorder != null) {
            this.presenter.recorder.stop();
        }
        if (this.presenter.recordHelper != null && this.presenter.recordHelper.isRecording()) {
            this.presenter.recordHelper.abort();
        }
    }

    public BillingTokenSubscriber(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
