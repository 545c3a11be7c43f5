package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

/**
 * Base for handlers that are not routed by long-link message type; getMsgType is fixed to null.
 */
public abstract class AbstractMessageHandler<T extends Payload> extends MessageHandlerBase<T> implements MessageHandler2<T> {

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgType() {
        return null;
    }

    /** The message type name the router files this handler under: its message class's simple name. */
    public String getTypeName() {
        return getMessageClass().getSimpleName();
    }

    @Override
    public Profile getChannel() {
        return null;
    }
}
