package app.model;

/**
 * App-wide experiments seen from the profile. Read from the user's experiment groups.
 */
public final class GlobalAb {

    private GlobalAb() {
    }

    public static boolean isSuperLikeEnabled() {
        return "1".equals(ABManager.getUserGroupValue("global_super_like_enabled"));
    }
}
