package app.model;

/** When the daily prompt was last shown; it shows at most once a day. */
public final class ReminderPrefs {
    public static final LongPreference lastShown = new LongPreference("daily_prompt_last_shown", (Long) 0L);

    private ReminderPrefs() {
    }
}
