package app.model;

/**
 * Gets whether the system's notification text is light and colours the calendar notification's
 * text to suit. Stateless, so the shared instance serves every caller.
 */
final class CalendarTextColorCallback implements Callback<Boolean> {
    public static final CalendarTextColorCallback instance = new CalendarTextColorCallback();

    @Override
    public final void call(Boolean light) {
        PushNotifier.applyCalendarTextColor(light);
    }
}
