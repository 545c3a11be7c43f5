/*
 * Routes long-link messages to per-type handlers through a map from message type name to handler,
 * filled in the constructor. encode unpacks the message's Any data into the matched handler's
 * message class. accepts hands the payload and packet to the matched handler.
 */
package app.model;

import com.google.protobuf.Any;
import com.p1.mobile.longlink.msg.LongLinkMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LongLinkMessageRouter extends MessageHandlerBase<Payload> {
    /**
     * Insertion-ordered map from message type name to handler. HandlerRegistrar adds to it, one
     * entry per distinct name.
     */
    public final LinkedHashMap<String, AbstractMessageHandler<? extends Payload>> handlers;

    public LongLinkMessageRouter() {
        this.handlers = new LinkedHashMap();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CreateConversationHandler2());
        // Each handler in the list goes through HandlerRegistrar, which keys it by its own type
        // name.
        CollectionUtil.forEachItem(arrayList, new HandlerRegistrar(this));
    }

    @Override
    public final boolean accepts(Payload payload, Packet context) {
        AbstractMessageHandler handler = this.handlers.get(context.message.getMsgTypeName());
        // A message whose type name has no registered handler is refused here instead of being
        // passed on.
        if (handler == null) {
            return false;
        }
        return handler.accepts(payload, context);
    }

    @Override
    public final Payload encode(LongLinkMessage.Msg msg) throws ParseException2 {
        Any data = msg.getData();
        String msgTypeName = msg.getMsgTypeName();
        AbstractMessageHandler handler = this.handlers.get(msgTypeName);
        // When no handler matches, unpack receives a null target class.
        return (Payload) unpack(data, handler == null ? null : handler.getMessageClass());
    }

    @Override
    public final Class<Payload> getMessageClass() {
        // The router has no message class or channel of its own, so it reports null for both and
        // MSG_TYPE_COMMON as its type.
        return null;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_COMMON;
    }

    @Override
    public final Profile getChannel() {
        return null;
    }
}
