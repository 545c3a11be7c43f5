package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public interface MessageHandler<T> {
    Profile getChannel();

    LongLinkMessage.MsgTypeEnum getMsgType();

    Payload encode(LongLinkMessage.Msg proto) throws ParseException2;

    Class<T> getMessageClass();

    boolean accepts(Payload dataBuffer, Packet header);
}
