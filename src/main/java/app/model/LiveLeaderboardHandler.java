/*
 * Passes live gift leaderboard messages from the long link to the dispatcher's chat panel stream.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkGiftMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class LiveLeaderboardHandler extends MessageHandlerBase<LongLinkGiftMessage.LiveLeaderboardMessage> {
    @Override
    public final Class<LongLinkGiftMessage.LiveLeaderboardMessage> getMessageClass() {
        return LongLinkGiftMessage.LiveLeaderboardMessage.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgType() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVE_GIFT_LEADERBOARD;
    }

    @Override
    public final boolean accepts(Payload payload, Packet packet) {
        LiveChatDispatcher dispatcher = LiveChatDispatcher.Instance.getInstance();
        packet.message.getMsgId();
        // The message is cast from packet.payload, so it must be a LiveLeaderboardMessage or a
        // ClassCastException follows.
        LongLinkGiftMessage.LiveLeaderboardMessage message = (LongLinkGiftMessage.LiveLeaderboardMessage) packet.payload;
        // Without a chat panel set, the message is dropped; false is returned either way.
        if (dispatcher.chatPanel != null) {
            dispatcher.chatPanel.liveLeaderboardMessages.onNext(message);
        }
        return false;
    }
}
