/*
 * Maps a read status code to its label: 0 gives "unread", 1 "read" and 2 "no"; any other code
 * gives an empty string.
 */
package app.model;

public final class ReadStatusText {
    public static String toStatusText(int status) {
        String text = "";
        switch (status) {
        case 0:
            text = "unread";
            break;
        case 1:
            text = "read";
            break;
        case 2:
            text = "no";
            break;
        default:
            break;
        }
        return text;
    }
}
