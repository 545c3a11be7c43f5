package app.model;

/**
 * Counts the clicks on the verification entries of the profile.
 */
public final class VerificationStats {

    private static int entryClicks;

    private VerificationStats() {
    }

    public static void onEntryClicked() {
        entryClicks++;
    }

    public static int entryClicks() {
        return entryClicks;
    }
}
