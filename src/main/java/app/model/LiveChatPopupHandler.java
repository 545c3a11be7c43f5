/*
 * Converts a live-chat popup message into a silent notification on the live-chat match channel,
 * linked to the other user's id.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class LiveChatPopupHandler extends LongLinkHandler<LongLinkMessage.LiveChatPopup> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.LiveChatPopup data) {
        n.content = new ContentLink();
        n.content.id = data.getOtherUserId();
        // Silent is forced on here, but a push block on the packet replaces it with the push's own
        // silent flag.
        n.silent = true;
    }

    @Override
    public final Class<LongLinkMessage.LiveChatPopup> getMessageClass() {
        return LongLinkMessage.LiveChatPopup.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVECHAT_POPUP;
    }

    @Override
    public final Profile getChannel() {
        return Profile.live_chat_match;
    }
}
