/*
 * Converts a red-packet broadcast into a silent, aggregated notification on the lucky-money
 * channel, built from the sender's profile, the message text and the packet's id and token.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class RedPacketBroadcastHandler extends LongLinkHandler<LongLinkMessage.RedPacketsBroadcast> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.RedPacketsBroadcast data) {
        n.intent = Profile.lucky_money_received;
        n.title = data.getOtherUserProfile().getName();
        n.ticker = data.getMessage();
        // value copies the ticker just set, so both hold the broadcast message unless a push block
        // replaces them.
        n.value = n.ticker;
        // Replaces the long-link message id that accepts stored in gid with the red packet token;
        // the push block does not reset gid.
        n.gid = data.getRedPacketToken();
        n.content = new ContentLink();
        n.content.id = data.getRedPacketID();
        // The link type holds the sender's profile id, and the link id holds the red packet id.
        n.content.type = data.getOtherUserProfile().getId();
        n.primaryPicture = data.getOtherUserProfile().getUrl();
        n.silent = true;
        n.silentAggregation = true;
    }

    @Override
    public final Class<LongLinkMessage.RedPacketsBroadcast> getMessageClass() {
        return LongLinkMessage.RedPacketsBroadcast.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_RED_PACKETS_BROADCAST;
    }

    @Override
    public final Profile getChannel() {
        return Profile.lucky_money_received;
    }
}
