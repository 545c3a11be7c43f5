/*
 * Handles the conversation lookup after the open-chat tap. A non-null Conversation starts
 * MessagesAct for the packet sender's userId, read from the view at call time; null shows an error
 * toast.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class MessageAction implements dWB {
    private final RedPacketRadioView radioView;

    public MessageAction(RedPacketRadioView radioView) {
        this.radioView = radioView;
    }

    @Override
    public final void call(Object o) {
        Conversation conversation = (Conversation) o;
        if (conversation != null) {
            radioView.activity.startActivity(MessagesAct.createIntent(radioView.activity, radioView.redPacket.userId, false, false, 13));
        } else {
            ToastUtil.showErrorRes(2131690165);
        }
    }
}
