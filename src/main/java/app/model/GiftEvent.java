package app.model;

import com.google.protobuf.Descriptors;
import com.p1.mobile.longlink.msg.LongLinkGiftMessage;

/**
 * One gift shown in a live room: who sent it (avatar, name, the sending client's tag), which gift,
 * and how many in a row. A gift received over the long link is read by field name; a field the
 * message lacks stays empty.
 */
public final class GiftEvent {
    public String avatarUrl;
    public String userName;
    public String clientTag;
    public String giftKey;
    public int comboCount;

    public static GiftEvent from(LongLinkGiftMessage.LiveGiftReceivedMsg message) {
        GiftEvent event = new GiftEvent();
        event.avatarUrl = string(message, "avatarUrl");
        event.userName = string(message, "userName");
        event.clientTag = string(message, "clientTag");
        event.giftKey = string(message, "giftKey");
        Object combo = field(message, "comboCount");
        event.comboCount = combo instanceof Number ? ((Number) combo).intValue() : 0;
        return event;
    }

    private static Object field(LongLinkGiftMessage.LiveGiftReceivedMsg message, String name) {
        Descriptors.FieldDescriptor field = message.getDescriptorForType().findFieldByName(name);
        return field == null ? null : message.getField(field);
    }

    private static String string(LongLinkGiftMessage.LiveGiftReceivedMsg message, String name) {
        Object value = field(message, name);
        return value == null ? null : String.valueOf(value);
    }
}
