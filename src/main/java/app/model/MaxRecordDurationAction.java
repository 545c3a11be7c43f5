package app.model;

/**
 * Debug item of the voice signature screen: switches the longest recording between the normal 30
 * seconds and a short 10, to test the time limit quickly.
 */
public final class MaxRecordDurationAction implements LoadCallback {
    private final AudioSignaturePresenter controller;

    public MaxRecordDurationAction(AudioSignaturePresenter controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        AudioSignatureHelper helper = AudioSignatureHelper.getInstance();
        helper.maxRecordSeconds = helper.maxRecordSeconds == AudioSignatureHelper.DEFAULT_MAX_RECORD_SECONDS
                ? 10 : AudioSignatureHelper.DEFAULT_MAX_RECORD_SECONDS;
        ToastUtil.showToast("max record duration: " + helper.maxRecordSeconds + " s");
    }
}
