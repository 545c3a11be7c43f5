package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

/**
 * Handle Longlink message of specified message type.
 */
@Deprecated
abstract class LongLinkHandler<T extends Payload> implements LongLinkMessageHandler<T> {
    @Override
    public final boolean accepts(final Payload data, final Packet packet) {
        // Null input or a payload of another class returns false so another handler can take it;
        // any accepted payload returns true.
        if (data == null || packet == null) return false;
        //noinspection unchecked
        final Class<T> cls = getMessageClass();
        if (!cls.isAssignableFrom(data.getClass())) return false;

        // gid and intent are set before fill, so a subclass may override them.
        final PushNotification notification = PushNotification.createDefault();
        notification.gid = packet.message.getMsgId();
        notification.intent = getChannel();
        fill(notification, packet, cls.cast(data));

        // The push block is applied after fill, so its values win: content is replaced with a new
        // link, dropping any link fill built, and intent is re-derived from the push.
        if (packet.message.hasPush()) {
            final LongLinkMessage.PushContent push = packet.message.getPush();
            notification.title = push.getTitle().getValue();
            notification.value = push.getValue().getValue();
            notification.ticker = push.getTicker().getValue();
            notification.silent = push.getSilent();
            notification.silentAggregation = push.getSilentAggregation();
            notification.stackId = push.getStackId();

            notification.content = new ContentLink();

            notification.content.id = push.getContent().getId();
            notification.content.type = push.getContent().getType();
            notification.content.parent = new IdentityInfo2(push.getContent().getParent().getId(), push.getContent().getParent().getType());

            notification.intent = Profile.encodeIntent(push.getIntent());
            notification.createdTime = push.getCreateTime();
            notification.priority = push.getPriority();
            notification.primaryPicture = push.getPrimaryPicture();
        }
        // Runs for every accepted payload; subclasses can override notifyNotification to suppress
        // it, and accepts still returns true.
        notifyNotification(notification);
        return true;
    }

    protected void notifyNotification(final PushNotification notification) {
        // Logs the notification serialized to JSON through Analytics with the longlink tag.
        Analytics.logger.log(PushNotification.JSON_ADAPTER.toJson(notification), false, "longlink");
    }

    @Override
    public Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        // Unpacks the message bytes into getMessageClass; a ParseException2 from unpack reaches
        // the caller.
        return MessageHandlerBase.unpack(msg.getData(), getMessageClass());
    }

    /**
     * Called after gid and intent are set and before any push block is applied; data is already
     * cast to T.
     */
    abstract void fill(final PushNotification n, final Packet packet, final T data);
}
