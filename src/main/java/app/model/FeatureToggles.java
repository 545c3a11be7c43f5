package app.model;

public final class FeatureToggles {
    /**
     * Always false, so callers treat the feature as disabled.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static boolean isAlwaysOn() {
        return true;
    }
}
