/*
 * Turns a chat-typing long-link message into a notification through the shared LongLinkHandler
 * flow, which decodes the payload, sets id and channel, then calls fill to point the notification
 * at a single conversation keyed by the typing user's id.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class ChatTypingHandler extends LongLinkHandler<LongLinkMessage.ChatTyping> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.ChatTyping data) {
        n.intent = Profile.conversation_single;
        n.content = new ContentLink();
        n.content.id = data.getUserId();
        n.content.type = "conversation";
        // Sets a fixed long-link type value; unlike intent and content, this field is not
        // overwritten when the packet carries a push block.
        n.longLinkMessageType = 16;
    }

    @Override
    public final Class<LongLinkMessage.ChatTyping> getMessageClass() {
        return LongLinkMessage.ChatTyping.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_CHAT_TYPING;
    }

    @Override
    public final Profile getChannel() {
        return Profile.conversation_single;
    }
}
