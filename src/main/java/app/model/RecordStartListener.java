package app.model;

final class RecordStartListener implements AudioRecorder.StartListener {
    private final SignatureEditPresenter presenter;

    @Override
    public void onStart() {
        // The recorder's thread is running: the voice part is now recording (status 1), which
        // RecordEndTask and StatusResetTask later end.
        presenter.view.status = 1;
    }

    public RecordStartListener(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
