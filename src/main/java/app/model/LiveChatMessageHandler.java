/*
 * Handler for long-link live chat messages: the two getters report the message class and the
 * long-link type it is bound to, and accepts forwards each message's ack to the live chat panel.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class LiveChatMessageHandler extends MessageHandlerBase<LongLinkChatMessage.LiveChatMessage> {
    @Override
    public Class<LongLinkChatMessage.LiveChatMessage> getMessageClass() {
        return LongLinkChatMessage.LiveChatMessage.class;
    }

    @Override
    public LongLinkMessage.MsgTypeEnum getMsgType() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVE_CHAT_MSG;
    }

    @Override
    public boolean accepts(Payload payload, Packet packet) {
        LiveChatDispatcher dispatcher = LiveChatDispatcher.Instance.getInstance();
        String messageId = packet.message.getMsgId();
        // The payload is read from the packet, not taken from the separate payload argument.
        Payload messagePayload = packet.payload;
        // With no chat panel attached, the ack is dropped.
        if(dispatcher.chatPanel != null) {
            dispatcher.chatPanel.onChatMessageAck(messageId, PutongApp.accountManager.getPostAck(), messagePayload);
        }
        // Returns false in every case, whether or not the ack was forwarded.
        return false;
    }
}
