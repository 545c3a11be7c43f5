package app.model;

import com.p1.mobile.longlink.msg.LongLinkGiftMessage;

/**
 * One gift shown in a live room: who sent it (avatar, name, the sending client's tag), which gift,
 * and how many in a row, as the long link's received-gift message carries them.
 */
public final class GiftEvent {
    public String avatarUrl;
    public String userName;
    public String clientTag;
    public String giftKey;
    public int comboCount;

    public static GiftEvent from(LongLinkGiftMessage.LiveGiftReceivedMsg message) {
        GiftEvent event = new GiftEvent();
        event.avatarUrl = message.getAvatarUrl();
        event.userName = message.getUserName();
        event.clientTag = message.getClientTag();
        event.giftKey = message.getGiftKey();
        event.comboCount = message.getComboCount();
        return event;
    }
}
