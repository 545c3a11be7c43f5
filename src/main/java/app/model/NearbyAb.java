package app.model;

/**
 * Nearby experiments seen from the profile. Read from the user's experiment groups.
 */
public final class NearbyAb {

    private NearbyAb() {
    }

    public static boolean isDirectMessageEnabled() {
        return "1".equals(ABManager.getUserGroupValue("nearby_direct_message_enabled"));
    }
}
