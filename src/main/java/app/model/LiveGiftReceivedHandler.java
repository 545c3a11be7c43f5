/*
 * Routes live-gift-received long-link messages to the dispatcher's gift receiver as ReceivedGift
 * events.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkGiftMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class LiveGiftReceivedHandler extends MessageHandlerBase<LongLinkGiftMessage.LiveGiftReceivedMsg> {
    @Override
    public final Class<LongLinkGiftMessage.LiveGiftReceivedMsg> getMessageClass() {
        return LongLinkGiftMessage.LiveGiftReceivedMsg.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgType() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVE_GIFT_RECEIVED;
    }

    @Override
    public final boolean accepts(Payload payload, Packet packet) {
        LiveChatDispatcher dispatcher = LiveChatDispatcher.Instance.getInstance();
        packet.message.getMsgId();
        // The gift is cast from packet.payload rather than from the payload argument.
        LongLinkGiftMessage.LiveGiftReceivedMsg message = (LongLinkGiftMessage.LiveGiftReceivedMsg) packet.payload;
        // With no gift receiver set, the message is dropped; gift.userId must be non-null or
        // equals throws NullPointerException.
        if (dispatcher.giftReceiver != null) {
            GiftReceiver giftReceiver = dispatcher.giftReceiver;
            ReceivedGift gift = ReceivedGift.fromMessage(message);
            // gifts of the current user are not forwarded
            if (!gift.userId.equals(PutongApp.currentUser.getId())) {
                giftReceiver.giftReceivedEvents.onNext(gift);
            }
        }
        // Returns false in every case, whether or not the gift was forwarded.
        return false;
    }
}
