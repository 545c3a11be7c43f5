/*
 * Converts a delete-conversation long-link message into a notification for the single-conversation
 * delete channel, carrying the other user's id and the message's action code.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class DeleteConversationHandler extends LongLinkHandler<LongLinkMessage.DeleteConversation> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.DeleteConversation data) {
        n.content = new ContentLink();
        n.content.type = "conversation";
        n.content.id = data.getOtherUserId();
        // Writes into the messageCustom object already on the notification, so messageCustom must
        // be non-null after PushNotification.createDefault or this line throws.
        n.messageCustom.action = data.getAction();
    }

    @Override
    public final Class<LongLinkMessage.DeleteConversation> getMessageClass() {
        return LongLinkMessage.DeleteConversation.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_DELETE_CONVERSATION;
    }

    @Override
    public final Profile getChannel() {
        return Profile.conversation_single_delete;
    }
}
