package app.model;

/**
 * Whether the app runs outside mainland China.
 */
public final class RegionConfig {

    private RegionConfig() {
    }

    public static boolean isOverseas() {
        return Region.isOverseas();
    }
}
