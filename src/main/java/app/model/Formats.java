package app.model;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * The text forms of counts, distances, dates and the server's time, under the names the screens
 * use; the forms themselves are DateUtils2's.
 */
public final class Formats {

    /** Whole numbers with grouping, e.g. 1,234. */
    public static final NumberFormat NUMBER = NumberFormat.getIntegerInstance();
    /** "yyyy-MM-dd". */
    public static final SimpleDateFormat DAY_FORMAT = DateUtils2.DAY_FORMAT;
    public static final SimpleDateFormat dayFormat = DAY_FORMAT;
    /** A full date, "yyyy-MM-dd", as a birthday is shown. */
    public static final SimpleDateFormat dateFormat = DateUtils2.birthdayFormat;

    private Formats() {
    }

    /** The server's time now, in milliseconds. */
    public static long serverTime() {
        return PutongApp.clock.now();
    }

    /** Counts from 10,000 up as tens of thousands ("1.2万"). */
    public static String formatCount(int count) {
        return DateUtils2.formatCount(count);
    }

    /** Counts from 1,000 up in thousands ("1.2k"). */
    public static String formatShortCount(int count) {
        return DateUtils2.formatShort(count);
    }

    public static String formatBirthday(String birthday) {
        return DateUtils2.formatBirthday(birthday);
    }

    /** A distance rounded to the nearest 100 m: "<100m", "300m" or "1.2km". */
    public static CharSequence formatDistance(int meters) {
        return DateUtils2.formatDistance(meters, true);
    }

    public static String distanceText(int meters, boolean approximate) {
        return DateUtils2.formatDistance(meters, approximate);
    }
}
