package app.model;

import com.google.protobuf.Descriptors;
import com.p1.mobile.longlink.msg.LongLinkGiftMessage;

/**
 * A gift received in a live room: who sent it and which gift. The message is read by field name; a
 * field it lacks stays empty.
 */
public final class ReceivedGift {
    public String userId = "";
    public String giftId = "";
    public int count;

    public static ReceivedGift fromMessage(LongLinkGiftMessage.LiveGiftReceivedMsg message) {
        ReceivedGift gift = new ReceivedGift();
        gift.userId = string(message, "userId");
        gift.giftId = string(message, "giftId");
        Object count = field(message, "count");
        gift.count = count instanceof Number ? ((Number) count).intValue() : 0;
        return gift;
    }

    private static Object field(LongLinkGiftMessage.LiveGiftReceivedMsg message, String name) {
        Descriptors.FieldDescriptor field = message.getDescriptorForType().findFieldByName(name);
        return field == null ? null : message.getField(field);
    }

    private static String string(LongLinkGiftMessage.LiveGiftReceivedMsg message, String name) {
        Object value = field(message, name);
        return value == null ? "" : String.valueOf(value);
    }
}
