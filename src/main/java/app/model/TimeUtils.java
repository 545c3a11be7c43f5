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
}
