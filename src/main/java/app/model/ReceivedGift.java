package app.model;

import com.p1.mobile.longlink.msg.LongLinkGiftMessage;

/**
 * A gift received in a live room: who sent it and which gift.
 */
public final class ReceivedGift {
    public String userId = "";
    public String giftId = "";
    public int count;

    public static ReceivedGift fromMessage(LongLinkGiftMessage.LiveGiftReceivedMsg message) {
        ReceivedGift gift = new ReceivedGift();
        gift.userId = message.getUserId();
        gift.giftId = message.getGiftId();
        gift.count = message.getCount();
        return gift;
    }
}
