/*
 * Deferred showLoading call for the captured packet; PhotoLoadedAction wraps it in the photo
 * dialog's footer click listener.
 */
package app.model;

final class ShowLoadingAction implements dWz {
    private final RedPacketRadioView radioView;
    private final UserInfo4 redPacket;

    public ShowLoadingAction(RedPacketRadioView radioView, UserInfo4 redPacket) {
        this.radioView = radioView;
        this.redPacket = redPacket;
    }

    @Override
    public final void call() {
        radioView.showLoading(this.redPacket);
    }
}
