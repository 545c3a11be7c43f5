package app.model;

/**
 * Marks the start of a verification flow opened from the profile, so the flow can tell how long
 * it took and that it came from the profile.
 */
public final class VerificationFlow {

    private static long startedAt;

    private VerificationFlow() {
    }

    public static void start() {
        startedAt = System.currentTimeMillis();
    }

    /**
     * When the last flow started, 0 for none.
     */
    public static long startedAt() {
        return startedAt;
    }
}
