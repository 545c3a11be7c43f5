package app.model;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class LiveChatGiftHandler extends MessageHandlerBase<LongLinkChatMessage.LiveChatMessage> {
    @Override
    public final Class<LongLinkChatMessage.LiveChatMessage> getMessageClass() {
        return LongLinkChatMessage.LiveChatMessage.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVE_CHAT_GIFT_MSG;
    }

    @Override
    public final boolean accepts(final Payload data, final Packet packet) {
        final LiveChatDispatcher dispatcher = LiveChatDispatcher.Instance.getInstance();
        final String messageId = packet.message.getMsgId();
        final Payload message = packet.payload;
        // With no chat panel attached the message is dropped; the cast below requires the packet
        // payload to be a LiveChatMessage.
        if (dispatcher.chatPanel != null) {
            dispatcher.chatPanel.handleChatMessage(
                    messageId,
                    PutongApp.accountManager.getUserId(),
                    (LongLinkChatMessage.LiveChatMessage) message);
        }
        // Always returns false, whether or not the message was forwarded.
        return false;
    }
}
