/*
 * Open-chat action on the success overlay: it removes the overlay first, then looks up the
 * sender's conversation and hands the result to MessageAction.
 */
package app.model;

final class RefreshAction3 implements dWz {
    private final RedPacketRadioView radioView;

    public RefreshAction3(RedPacketRadioView radioView) {
        this.radioView = radioView;
    }

    @Override
    public final void call() {
        radioView.dismissResult();
        dWe.of(radioView.activity.bind(PutongApp.userSession.messageService.getConversation(radioView.redPacket.userId), true)).ˬˏ(1).ॱˋ(new MessageAction(radioView));
    }
}
