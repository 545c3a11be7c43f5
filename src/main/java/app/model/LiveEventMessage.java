package app.model;

import com.p1.mobile.longlink.msg.LongLinkLiveMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;

/**
 * One room event for the chat stream: its message type and the user it concerns. A follow event
 * also carries the followed anchor; the other events leave it null.
 */
public final class LiveEventMessage {
    public final LongLinkMessage.MsgTypeEnum type;
    public final LongLinkLiveMessage.UserInfo user;
    public final LongLinkLiveMessage.UserInfo anchor;

    public LiveEventMessage(LongLinkMessage.MsgTypeEnum type, LongLinkLiveMessage.UserInfo user) {
        this(type, user, null);
    }

    public LiveEventMessage(LongLinkMessage.MsgTypeEnum type, LongLinkLiveMessage.UserInfo user,
            LongLinkLiveMessage.UserInfo anchor) {
        this.type = type;
        this.user = user;
        this.anchor = anchor;
    }
}
