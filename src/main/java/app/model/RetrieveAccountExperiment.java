package app.model;

/**
 * The retrieve-account test's groups under the names the retrieve-account screen reads; the
 * groups themselves are AbTestFlags'.
 */
public final class RetrieveAccountExperiment {

    private RetrieveAccountExperiment() {
    }

    public static boolean isVariantB() {
        return AbTestFlags.isRetrieveAccountB();
    }

    public static boolean isVariantC() {
        return AbTestFlags.isRetrieveAccountC();
    }
}
