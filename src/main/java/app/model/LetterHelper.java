package app.model;

/**
 * Remembers, per user, whether the letter page was opened for them, so its show event is tracked
 * once.
 */
public final class LetterHelper {

    private LetterHelper() {
    }

    /** Whether the letter page was shown for this user before; marks it shown from now on. */
    public static boolean isLetterShown(String userId) {
        final BooleanPreference shown = new BooleanPreference("letter_page_shown_" + userId, false);
        if (shown.get()) {
            return true;
        }
        shown.put(true);
        return false;
    }
}
