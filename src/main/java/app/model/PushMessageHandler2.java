/*
 * Base class for long-link push handlers. It turns an accepted payload into a PushNotification,
 * reports it to Analytics as JSON with the source "longlink", and returns true. The order is
 * fixed: defaults from the packet first, then the subclass's populate, then any push content in
 * the message, which overrides both.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public abstract class PushMessageHandler2<T extends Payload> extends MessageHandlerBase<T> {

    @Override
    public final boolean accepts(Payload protoTypeCasted, Packet context) {
        // A null payload or packet is refused before any notification is built.
        if ((protoTypeCasted == null) || (context == null)) {
            return false;
        }

        // Only payloads whose class is getMessageClass or a subclass of it are turned into
        // notifications; all others return false.
        if (getMessageClass().isAssignableFrom(protoTypeCasted.getClass())) {
            PushNotification newNotification = PushNotification.createDefault();
            // The gid defaults to the long-link message id, and the intent defaults to the
            // handler's channel; populate may change either.
            newNotification.gid = context.message.getMsgId();
            newNotification.intent = getChannel();

            // +----------------+
            // | Populate first |
            // +----------------+
            populate(newNotification, context, (T) protoTypeCasted);

            // +---------------------------------------+
            // | Push content overrides those fields   |
            // +---------------------------------------+
            if (context.message.hasPush()) {
                // When present, push content overwrites what populate set. This includes intent,
                // which is parsed through Profile.fromIntent, and the whole content link, which is
                // replaced rather than merged.
                LongLinkMessage.PushContent push = context.message.getPush();
                newNotification.title = push.getTitle().getValue();
                newNotification.value = push.getValue().getValue();
                newNotification.ticker = push.getTicker().getValue();
                newNotification.silent = push.getSilent();
                newNotification.silentAggregation = push.getSilentAggregation();
                newNotification.stackId = push.getStackId();
                newNotification.content = new ContentLink();
                newNotification.content.id = push.getContent().getId();
                newNotification.content.type= push.getContent().getType();
                newNotification.content.parent = new IdentityInfo2(push.getContent().getParent().getId(),
                        push.getContent().getParent().getType());
                newNotification.intent = Profile.fromIntent(push.getIntent());
                newNotification.createdTime = push.getCreateTime();
                newNotification.priority = push.getPriority();
                newNotification.primaryPicture = push.getPrimaryPicture();
            }

            // Every accepted notification is tracked with the source "longlink" before accepts
            // returns true.
            Analytics.instance.track(PushNotification.JSON_ADAPTER.toJson(newNotification),
                    false, "longlink");
            return true;
        }
        return false;
    }

    /**
     * Subclass hook, called once per accepted message, after the defaults are set and before the
     * push overrides.
     */
    protected abstract void populate(PushNotification p2, Packet r2, T t);

    /** The push's action name, for handlers that have one; null otherwise. */
    public String getActionName() {
        // Returns null unless a subclass overrides it.
        return null;
    }
}
