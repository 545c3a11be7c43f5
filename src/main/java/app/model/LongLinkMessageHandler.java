package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

/**
 * A MessageHandler whose handlers name their long-link type as getMsgTypeEnum.
 */
interface LongLinkMessageHandler<T> extends MessageHandler<T> {
    LongLinkMessage.MsgTypeEnum getMsgTypeEnum();

    @Override
    default LongLinkMessage.MsgTypeEnum getMsgType() {
        return getMsgTypeEnum();
    }
}
