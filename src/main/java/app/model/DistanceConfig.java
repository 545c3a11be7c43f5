package app.model;

/**
 * How the profile shows distance, read from the user's experiment groups.
 */
public final class DistanceConfig {

    private DistanceConfig() {
    }

    public static boolean isCombined() {
        return "1".equals(ABManager.getUserGroupValue("distance_combined"));
    }

    public static boolean distanceOnlyNearby() {
        return "1".equals(ABManager.getUserGroupValue("distance_distance_only_nearby"));
    }
}
