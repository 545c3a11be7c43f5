package app.model;

/**
 * The text of an unread count badge: the count itself up to 99, "99+" above.
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String formatCount(int count) {
        if (count <= 0) {
            return "";
        }
        return count > 99 ? "99+" : String.valueOf(count);
    }
}
