package app.model;

final class RecordFileListener implements AudioRecorder.FinishListener {
    private final SignatureEditPresenter presenter;

    @Override
    public void onFinished(String s) {
        // Finished recordings are handled by RecordEndTask, posted through UiHandler.
        UiHandler.post(new RecordEndTask(presenter));
    }

    public RecordFileListener(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }

}
