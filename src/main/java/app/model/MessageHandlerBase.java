package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

@Deprecated
public abstract class MessageHandlerBase<T extends Payload> implements MessageHandler<T> {
    @Override
    public Payload encode(LongLinkMessage.Msg longLinkMessage) throws ParseException2 {
        return longLinkMessage.getData().unpack(getMessageClass());
    }

    @Override
    public Profile getChannel() {
        return null;
    }
}
