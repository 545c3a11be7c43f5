package app.model;

import java.util.Locale;

/**
 * Counts as the moment cards show them: as they are below ten thousand, then in thousands (1.2k)
 * and in tens of thousands (3.4w), one decimal.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000) {
            return String.format(Locale.US, "%.1fk", count / 1000.0);
        }
        return String.format(Locale.US, "%.1fw", count / 10000.0);
    }
}
