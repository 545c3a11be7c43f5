package app.model;

/**
 * The A/B test header the requests carry.
 */
public final class AbHeader {
    private AbHeader() {
    }

    public static String header() {
        return ABManager.getAbHeader();
    }

    public static String get() {
        return header();
    }
}
