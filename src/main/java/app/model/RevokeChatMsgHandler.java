/*
 * Converts a revoked-chat-message event into a notification on the message-update channel that
 * links to the revoked message inside the conversation with the other user.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class RevokeChatMsgHandler extends LongLinkHandler<LongLinkMessage.RevokeChatMsg> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.RevokeChatMsg data) {
        // The link is typed message with the revoked message id, and the parent names the
        // conversation by the other user's id.
        n.content = ContentLink.createDefault();
        n.content.type = "message";
        n.content.id = data.getMsgId();
        // The parent needs its own IdentityInfo2 before its id and type can be set; without it the
        // assignments below would throw.
        n.content.parent = IdentityInfo2.withDefaults();
        n.content.parent.id = data.getOtherUserId();
        n.content.parent.type = "conversation";
    }

    @Override
    public final Class<LongLinkMessage.RevokeChatMsg> getMessageClass() {
        return LongLinkMessage.RevokeChatMsg.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_CANCEL_MSG;
    }

    @Override
    public final Profile getChannel() {
        return Profile.message_single_update;
    }
}
