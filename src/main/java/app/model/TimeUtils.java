package app.model;

import java.util.regex.Pattern;

/** Time utils */
public final class TimeUtils {
	private static Pattern pattern;

    /**
     * Keeps -1 unchanged; any other value truncates toward zero, so 1999 gives 1.
     */
    public static int millisToSeconds(int num) {
        return num == -1 ? -1 : num / 1000;
    }

    /** The current wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** millis as hours:minutes:seconds, as DateUtils2 writes a countdown. */
    public static String formatCountdown(long millis) {
        return DateUtils2.formatCountdown(millis);
    }

    /** True when time lies less than days days before now; a time after now counts too. */
    public static boolean isWithinDays(long now, long time, int days) {
        return now - time < java.util.concurrent.TimeUnit.DAYS.toMillis(days);
    }
}
