package app.model;

/**
 * Each run hides the captured radio card (its dismissTask).
 */
final class GiftWithAnswerRefreshTask implements Runnable {
    private final RedPacketRadioView radioView;

    public GiftWithAnswerRefreshTask(RedPacketRadioView radioView) {
        this.radioView = radioView;
    }

    @Override
    public final void run() {
        RedPacketRadioView.hideRadio(this.radioView);
    }
}
