/*
 * Converts a moment-like message into a notification on the single-like channel, linked by type
 * moment to the other user's id. Logging is skipped while the new UI experiment is on.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class MomentLikeHandler extends LongLinkHandler<LongLinkMessage.MomentLike> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.MomentLike data) {
        n.content = new ContentLink();
        n.content.type = "moment";
        n.content.id = data.getOtherUserId();
    }

    @Override
    public final Class<LongLinkMessage.MomentLike> getMessageClass() {
        return LongLinkMessage.MomentLike.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_MOMENT_LIKE;
    }

    @Override
    public final Profile getChannel() {
        return Profile.moment_single_like;
    }

    /**
     * When the new UI is enabled, the notification is dropped here after being built; accepts
     * still reports the message as handled.
     */
    @Override
    protected final void notifyNotification(final PushNotification n) {
        if (!UiExperiment.isNewUiEnabled()) {
            super.notifyNotification(n);
        }
    }
}
