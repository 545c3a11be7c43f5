/*
 * Handles long-link chat messages. It binds MSG_TYPE_CHAT_MSG to the ChatMsg payload class and the
 * conversation_single channel. It copies title, ticker and timestamp from the payload into a
 * notification that links to a conversation.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class ChatMessageHandler extends LongLinkHandler {
    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_CHAT_MSG;
    }

    @Override
    public final Payload encode(LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    public final Profile getChannel() {
        return Profile.conversation_single;
    }

    @Override
    public final Class<LongLinkMessage.ChatMsg> getMessageClass() {
        return LongLinkMessage.ChatMsg.class;
    }

    @Override
    final void fill(PushNotification newNotification, Packet context, Payload protoTypeCasted) {
        LongLinkMessage.ChatMsg chatMsg = (LongLinkMessage.ChatMsg) protoTypeCasted;
        // The intent is the same channel that getChannel reports.
        newNotification.intent = Profile.conversation_single;
        newNotification.title = chatMsg.getTitle();
        newNotification.ticker = chatMsg.getTicker();
        // The gid comes from the packet's message envelope, not from the ChatMsg payload, so it
        // matches the id that the content link uses below.
        newNotification.gid = context.message.getMsgId();
        // The created time is the payload's own timestamp.
        newNotification.createdTime = chatMsg.getTs();
        newNotification.content = new ContentLink();
        newNotification.content.type = "conversation";
        newNotification.content.id = context.message.getMsgId();
    }
}
