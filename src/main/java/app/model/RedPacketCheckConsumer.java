/*
 * Gate placed before a chat action. Given the looked-up Conversation, it shows the
 * cannot-send-message toast when the conversation is null or UserProfile7.isAvailable rejects the
 * user, and otherwise runs the captured callback.
 */
package app.model;
import com.p1.mobile.putong.R;


public final class RedPacketCheckConsumer implements Action1 {
    private final UserProfile7 user;
    private final VoidCallback2 callback;

    public RedPacketCheckConsumer(UserProfile7 user, VoidCallback2 callback) {
        this.user = user;
        this.callback = callback;
    }

    @Override
    public final void call(Object obj) {
        boolean noConversation = ((Conversation) obj) == null;
        UserProfile7 user = this.user;
        if (noConversation || !UserProfile7.isAvailable(user)) {
            ToastUtil.showToast(R.string.CHAT_ALERT_YOU_CANNOT_SEND_MSG);
        } else {
            this.callback.call();
        }
    }
}
