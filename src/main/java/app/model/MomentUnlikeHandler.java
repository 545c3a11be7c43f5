/*
 * Converts a moment cancel-like message into a notification on the single-unlike channel,
 * identifying the moment through the content's parent id.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class MomentUnlikeHandler extends LongLinkHandler<LongLinkMessage.MomentCancelLike> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.MomentCancelLike data) {
        n.content = new ContentLink();
        // Only the parent id is set, with the moment id; the link's own id and type stay as a new
        // ContentLink has them, and a push block replaces the whole link.
        n.content.parent = IdentityInfo2.withDefaults();
        n.content.parent.id = data.getMid();
    }

    @Override
    public final Class<LongLinkMessage.MomentCancelLike> getMessageClass() {
        return LongLinkMessage.MomentCancelLike.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_MOMENT_CANCEL_LIKE;
    }

    @Override
    public final Profile getChannel() {
        return Profile.moment_single_unlike;
    }
}
