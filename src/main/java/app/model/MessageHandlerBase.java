package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

@Deprecated
public abstract class MessageHandlerBase<T extends Payload> implements MessageHandler<T> {
    @Override
    public Payload encode(LongLinkMessage.Msg longLinkMessage) throws ParseException2 {
        return unpack(longLinkMessage.getData(), getMessageClass());
    }

    @Override
    public Profile getChannel() {
        return null;
    }

    /**
     * Handlers name their type either as getMsgType or as getMsgTypeEnum; each reads the other.
     */
    @Override
    public LongLinkMessage.MsgTypeEnum getMsgType() {
        return getMsgTypeEnum();
    }

    public LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return null;
    }

    /**
     * Unpacks an envelope's data as cls; a body that does not parse is a ParseException2.
     */
    static <M extends com.google.protobuf.Message> M unpack(com.google.protobuf.Any data, Class<M> cls) throws ParseException2 {
        try {
            return data.unpack(cls);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new ParseException2(e);
        }
    }
}
