package app.model;

/**
 * What the live room's bubble controllers keep per bubble type: the anchor and bubble it was last
 * shown for, and how often it was shown in all and today.
 */
public final class BubbleStore {

    public final StringPreference giftLastAnchorId = new StringPreference("bubble_gift_last_anchor_id", "");
    public final StringPreference giftBubbleId = new StringPreference("bubble_gift_bubble_id", "");
    public final IntPref giftShowCount = new IntPref("bubble_gift_show_count", 0);
    public final IntPref giftDailyCount = new IntPref("bubble_gift_daily_count", 0);

    public final StringPreference chatLastAnchorId = new StringPreference("bubble_chat_last_anchor_id", "");
    public final StringPreference chatBubbleId = new StringPreference("bubble_chat_bubble_id", "");
    public final IntPref chatShowCount = new IntPref("bubble_chat_show_count", 0);
    public final IntPref chatDailyCount = new IntPref("bubble_chat_daily_count", 0);

    public final StringPreference settingLastAnchorId = new StringPreference("bubble_setting_last_anchor_id", "");
    public final StringPreference settingBubbleId = new StringPreference("bubble_setting_bubble_id", "");
    public final IntPref settingShowCount = new IntPref("bubble_setting_show_count", 0);
    public final IntPref settingDailyCount = new IntPref("bubble_setting_daily_count", 0);

    public final StringPreference fastGiftLastAnchorId = new StringPreference("bubble_fast_gift_last_anchor_id", "");
    public final StringPreference fastGiftBubbleId = new StringPreference("bubble_fast_gift_bubble_id", "");
    public final IntPref fastGiftShowCount = new IntPref("bubble_fast_gift_show_count", 0);
    public final IntPref fastGiftDailyCount = new IntPref("bubble_fast_gift_daily_count", 0);
}
