/*
 * Converts a new-conversation long-link message into a notification on the conversation-list
 * channel, linking it to a conversation keyed by the other user's id.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class CreateConversationHandler extends LongLinkHandler<LongLinkMessage.CreateConversation> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.CreateConversation data) {
        // A fresh ContentLink replaces the one from createDefault; if the packet has push content,
        // LongLinkHandler replaces this link again after fill returns.
        n.content = new ContentLink();
        n.content.type = "conversation";
        n.content.id = data.getOtherUserId();
    }

    @Override
    public final Class<LongLinkMessage.CreateConversation> getMessageClass() {
        return LongLinkMessage.CreateConversation.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_NEW_CONVERSATION;
    }

    @Override
    public final Profile getChannel() {
        return Profile.conversation_list;
    }
}
