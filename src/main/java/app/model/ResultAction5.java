/*
 * Holds the GiftSummary from handleOpenResult until the message refresh emits, then passes both,
 * with the emitted value cast to dWf, to onResultAction.
 */
package app.model;

final class ResultAction5 implements dWB {
    private final RedPacketRadioView radioView;
    private final GiftSummary redPacketResult;

    public ResultAction5(RedPacketRadioView radioView, GiftSummary redPacketResult) {
        this.radioView = radioView;
        this.redPacketResult = redPacketResult;
    }

    @Override
    public final void call(Object o) {
        RedPacketRadioView.onResultAction(radioView, redPacketResult, (dWf) o);
    }
}
