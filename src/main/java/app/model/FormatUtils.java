package app.model;

/**
 * The list cards' text for a distance and a time. A distance may be missing (null); it is then
 * shown as the smallest distance, so callers can tell it apart by comparing with
 * formatDistance(null, ...).
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** Metres as DateUtils2 writes them; a null distance counts as 0 m. */
    public static String formatDistance(Number meters, boolean approximate) {
        return DateUtils2.formatDistance(meters == null ? 0 : meters.intValue(), approximate);
    }

    public static String formatBoxedDistance(Number meters, boolean approximate) {
        return formatDistance(meters, approximate);
    }

    /** How long ago a time in milliseconds was. */
    public static String formatTime(double time) {
        return DateUtils2.formatTime(time);
    }
}
