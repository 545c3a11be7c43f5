/*
 * Handles long-link chat-block messages. It binds MSG_TYPE_CHAT_BLOCK to the BlockConversation
 * payload class and the conversation_single_blocked channel. It fills a notification whose content
 * link is of type "conversation".
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class BlockConversationHandler extends LongLinkHandler {
    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_CHAT_BLOCK;
    }

    @Override
    public final Payload encode(LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    public final Profile getChannel() {
        return Profile.conversation_single_blocked;
    }

    @Override
    public final Class<LongLinkMessage.BlockConversation> getMessageClass() {
        return LongLinkMessage.BlockConversation.class;
    }

    @Override
    final void fill(PushNotification newNotification, Packet context, Payload protoTypeCasted) {
        LongLinkMessage.BlockConversation blockConversation = (LongLinkMessage.BlockConversation) protoTypeCasted;
        newNotification.content = new ContentLink();
        newNotification.content.type = "conversation";
        // Unlike ChatMessageHandler, the content id here is the other user's id taken from the
        // payload, not the long-link message id.
        newNotification.content.id = blockConversation.getOtherUserId();
    }
}
