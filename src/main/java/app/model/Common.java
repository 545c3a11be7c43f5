package app.model;

/**
 * Text forms of counts shown on the home page.
 */
public final class Common {
    private Common() {
    }

    /** Like counts in the short form: 1200 reads "1.2k". */
    public static String formatLikeCount(int count) {
        return DateUtils2.formatShort(count);
    }

    /** Like counts in the Chinese form: 12000 reads "1.2万". */
    public static String formatLikeCountCn(int count) {
        return DateUtils2.formatCount(count);
    }
}
