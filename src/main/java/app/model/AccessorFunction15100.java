package app.model;

/**
 * Shared Func1 for Model.readCalendarItem; the argument must be a CalendarItem.
 */
final class AccessorFunction15100 implements Func1 {
    public static final AccessorFunction15100 INSTANCE = new AccessorFunction15100();

    public AccessorFunction15100() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readCalendarItem((CalendarItem) obj);
    }
}
