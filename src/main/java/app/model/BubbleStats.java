package app.model;

/**
 * How often the live room's bubbles were shown: today's count, the count per bubble type, the
 * count over all days and when one was last shown. BubbleController zeroes the day's counters on
 * the first show of a new day.
 */
public final class BubbleStats {

    public final IntPref dailyShowCount = new IntPref("bubble_daily_show_count", 0);
    public final IntPref totalShowCount = new IntPref("bubble_total_show_count", 0);
    public final LongPreference lastShowTime = new LongPreference("bubble_last_show_time", 0L);
    public final IntPref giftBubbleCount = new IntPref("bubble_gift_count", 0);
    public final IntPref settingBubbleCount = new IntPref("bubble_setting_count", 0);
    public final IntPref chatBubbleCount = new IntPref("bubble_chat_count", 0);
    /** Whether the user turned fast gift on; the fast-gift bubble is offered only while it is off. */
    public final BooleanPreference fastGiftEnabled = new BooleanPreference("fast_gift_enabled", false);

    public final boolean isFastGiftEnabled() {
        return Boolean.TRUE.equals(fastGiftEnabled.get());
    }
}
