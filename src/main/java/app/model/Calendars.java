package app.model;

import java.util.GregorianCalendar;

/**
 * Calendars reused per thread. LOCAL is in the device's time zone; callers set every field they
 * read, since the instance keeps what the last caller left.
 */
public final class Calendars {
    public static final ThreadLocal<GregorianCalendar> LOCAL = new ThreadLocal<GregorianCalendar>() {
        @Override
        protected GregorianCalendar initialValue() {
            return new GregorianCalendar();
        }
    };

    private Calendars() {}
}
