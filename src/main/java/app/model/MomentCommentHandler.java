/*
 * Converts a moment-comment message into a notification on the single-comment channel, linked by
 * type moment to the other user's id. Logging is skipped while the new UI experiment is on.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class MomentCommentHandler extends LongLinkHandler<LongLinkMessage.MomentComment> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.MomentComment data) {
        n.content = new ContentLink();
        n.content.type = "moment";
        n.content.id = data.getOtherUserId();
    }

    @Override
    public final Class<LongLinkMessage.MomentComment> getMessageClass() {
        return LongLinkMessage.MomentComment.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_MOMENT_COMMENT;
    }

    @Override
    public final Profile getChannel() {
        return Profile.moment_single_comment;
    }

    /**
     * With UiExperiment.isNewUiEnabled returning true the notification is built but never logged,
     * while accepts still returns true and so still consumes the message.
     */
    @Override
    protected final void notifyNotification(final PushNotification n) {
        if (!UiExperiment.isNewUiEnabled()) {
            super.notifyNotification(n);
        }
    }
}
