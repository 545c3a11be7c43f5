package app.model;

/**
 * Each run hides the loading state on the captured radio view.
 */
final class GiftWithAnswerRefreshTask implements Runnable {
    private final RedPacketRadioView radioView;

    public GiftWithAnswerRefreshTask(RedPacketRadioView radioView) {
        this.radioView = radioView;
    }

    @Override
    public final void run() {
        RedPacketRadioView.hideLoading(this.radioView);
    }
}
