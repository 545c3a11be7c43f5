/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to CalendarItem and returns
 * ContactsDbHelper.access$17100 of it.
 */
package app.model;

final class CalendarItemMapper implements Func1 {
    public static final CalendarItemMapper INSTANCE = new CalendarItemMapper();

    public CalendarItemMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ContactsDbHelper.access$17100((CalendarItem) obj);
    }
}
