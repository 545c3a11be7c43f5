/*
 * Turns failed live server acks into chat message failures for the dispatcher.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class ServerAckHandler extends MessageHandlerBase<LongLinkMessage.Ack> {
    @Override
    public final Class<LongLinkMessage.Ack> getMessageClass() {
        return LongLinkMessage.Ack.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgType() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVE_SERVER_ACK;
    }

    @Override
    public final boolean accepts(Payload payload, Packet packet) {
        LongLinkMessage.Ack ack = (LongLinkMessage.Ack) payload;
        // Only LIVE_ROOM_MSG_FAIL and LIVE_ROOM_NOT_EXIST are acted on; a PostMessageAck with code
        // FAIL and an empty LiveChatMessage goes through the same onChatMessageAck call
        // PostMessageAckHandler uses, and other codes are ignored.
        if (ack.getCode().equals(LongLinkMessage.AckCode.LIVE_ROOM_MSG_FAIL) || ack.getCode().equals(LongLinkMessage.AckCode.LIVE_ROOM_NOT_EXIST)) {
            LiveChatDispatcher.Instance.getInstance().onChatMessageAck(packet.message.getMsgId(), LongLinkChatMessage.PostMessageAck.newBuilder().setCode(LongLinkChatMessage.PostMessageCode.FAIL).build(), LongLinkChatMessage.LiveChatMessage.newBuilder().build());
        }
        return false;
    }
}
