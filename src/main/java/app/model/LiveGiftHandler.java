/*
 * Routes received live gifts to the gift controller of the shared LiveChatDispatcher as GiftEvent
 * values, and is registered in GiftRegistry under its string key.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkGiftMessage;

public final class LiveGiftHandler extends AbstractMessageHandler<LongLinkGiftMessage.LiveGiftReceivedMsg> {
    @Override
    public final Class<LongLinkGiftMessage.LiveGiftReceivedMsg> getMessageClass() {
        return LongLinkGiftMessage.LiveGiftReceivedMsg.class;
    }

    @Override
    public final String getKey() {
        // RegistryCallback uses this key for the handler's entry in the GiftRegistry map, so a
        // second handler with the same key would replace this one.
        return "commercial.gift.facegift";
    }

    @Override
    public final boolean accepts(final Payload data, final Packet packet) {
        final LiveChatDispatcher dispatcher = LiveChatDispatcher.Instance.getInstance();
        packet.message.getMsgId();
        final LongLinkGiftMessage.LiveGiftReceivedMsg message = (LongLinkGiftMessage.LiveGiftReceivedMsg)packet.payload;
        // Without a gift controller the gift is dropped; otherwise it is converted with
        // GiftEvent.from and emitted on giftEvents.
        if (dispatcher.giftController != null) {
            final GiftController giftController = dispatcher.giftController;
            final GiftEvent event = GiftEvent.from(message);
            giftController.giftEvents.onNext(event);
        }
        // Always returns false.
        return false;
    }
}
