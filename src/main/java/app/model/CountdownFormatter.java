/*
 * Turns the gap between an end timestamp and the app clock into a countdown label. format only
 * delegates to formatCountdown. formatCountdown clamps a negative gap to zero, splits the
 * milliseconds into seconds, minutes, hours and days, and then picks either a clock layout or a
 * day layout.
 */
package app.model;

/**
 * Formats the time left until a timestamp as HH:mm (optionally HH:mm:ss),
 * or as a day count followed by a resource string once a day or more remains.
 */
public final class CountdownFormatter {

    CountdownFormatter() {
    }

    public static String formatCountdown(long endTimestamp, boolean alwaysShowSeconds) {
        // The gap is clamped at zero, so an end time in the past yields zeros rather than negative
        // fields.
        long remaining = Math.max(0L, endTimestamp - PutongApp.clock.currentTimeMillis());
        long seconds = remaining / 1000L % 60L;
        long minutes = remaining / 60000L % 60L;
        long hours = remaining / 3600000L;
        long days = remaining / 86400000L;
        // Without seconds, an expired countdown returns null; with seconds it still formats and
        // gives 00:00:00.
        if (!alwaysShowSeconds && remaining <= 0L) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Below one day, hours stays under 24. For example, 3,725,000 ms gives 01:02:05 with
        // seconds and 01:02 without.
        if (days <= 0L) {
            if (hours < 10L) {
                sb.append("0");
            }
            sb.append(hours);
            sb.append(":");
            if (minutes < 10L) {
                sb.append("0");
            }
            sb.append(minutes);
            if (alwaysShowSeconds) {
                sb.append(":");
                if (seconds < 10L) {
                    sb.append("0");
                }
                sb.append(seconds);
            }
            return sb.toString();
        }
        // The day count is rounded up by adding one: 90,000,000 ms is 1 whole day, so the label
        // starts with 2.
        return sb.append(days + 1L).append(PutongApp.context.getResources().getString(2131689948)).toString();
    }

    public static String format(long endTimestamp, boolean alwaysShowSeconds) {
        return formatCountdown(endTimestamp, alwaysShowSeconds);
    }
}
