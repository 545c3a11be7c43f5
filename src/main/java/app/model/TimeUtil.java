package app.model;

import java.util.Calendar;

/**
 * Date checks of the profile screens.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** Whether the time, in epoch milliseconds, falls on today's date in the local time zone. */
    public static boolean isToday(long timeMs) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMs);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
