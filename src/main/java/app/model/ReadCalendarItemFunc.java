package app.model;

/**
 * Shared Func1 for Model.readCalendarItem; the argument must be a CalendarItem.
 */
final class ReadCalendarItemFunc implements Func1 {
    public static final ReadCalendarItemFunc INSTANCE = new ReadCalendarItemFunc();

    public ReadCalendarItemFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readCalendarItem((CalendarItem) obj);
    }
}
