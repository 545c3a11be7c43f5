/*
 * Handles an authentication acknowledgement: the payload's code decides which callback receives
 * the packet. AUTH_SUCC goes to the success callback and any other code goes to the failure
 * callback.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class AuthAckHandler extends MessageHandlerBase<LongLinkMessage.AuthAck> {

    private Action1<Packet> successCallback;
    private Action1<Packet> failureCallback;

    public AuthAckHandler(Action1<Packet> successCallback, Action1<Packet> failureCallback) {
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Class<LongLinkMessage.AuthAck> getMessageClass() {
        return LongLinkMessage.AuthAck.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgType() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_AUTH_ACK;
    }

    @Override
    public final boolean accepts(Payload msg, Packet packet) {
        if (((LongLinkMessage.AuthAck) msg).getCode() == LongLinkMessage.AuthResCode.AUTH_SUCC) {
            successCallback.call(packet);
        } else {
            failureCallback.call(packet);
        }
        // accepts returns false after either callback, so running the callback is its only effect.
        return false;
    }

    @Override
    public final Profile getChannel() {
        return null;
    }
}
