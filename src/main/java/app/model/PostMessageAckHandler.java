/*
 * Forwards client chat acks from the long link to the dispatcher's onChatMessageAck.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class PostMessageAckHandler extends MessageHandlerBase<LongLinkChatMessage.PostMessageAck> {
    @Override
    public final Class<LongLinkChatMessage.PostMessageAck> getMessageClass() {
        return LongLinkChatMessage.PostMessageAck.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgType() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVE_CLIENT_CHATACK;
    }

    @Override
    public final boolean accepts(Payload payload, Packet packet) {
        // Passes the packet's message id, the ack and the LiveChatMessage the ack carries; unlike
        // the gift handlers, it casts the payload argument.
        LiveChatDispatcher.Instance.getInstance().onChatMessageAck(packet.message.getMsgId(), (LongLinkChatMessage.PostMessageAck) payload, ((LongLinkChatMessage.PostMessageAck) payload).getMessage());
        return false;
    }
}
