package app.model;

import java.util.Calendar;

/**
 * The clock that the main screen's guides and tips count their days and months by.
 */
public final class GuideKindTime {
    private GuideKindTime() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * The first millisecond of next month, in the device's time zone.
     */
    public static long nextMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
