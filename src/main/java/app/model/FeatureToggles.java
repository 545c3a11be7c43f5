/*
 * Static feature switches: two return constants, two defer to AbTestUtils and Region, and six each
 * ask ABManager.isBoolGroupOverride with a fixed key.
 */
package app.model;

public final class FeatureToggles {
    /**
     * Always returns false, so any branch guarded by this check is never taken.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static boolean isAlwaysOn() {
        return true;
    }

    public static boolean isRepayExp2Or3() {
        return AbTestUtils.isRepayExp2Or3();
    }

    public static boolean isInternational() {
        return Region.isInternational();
    }

    public static boolean isVipEntryVisible() {
        // Each key string must match the name the group is held under in ABManager.
        return ABManager.isBoolGroupOverride("vipEntryVisible");
    }

    public static boolean isBindEmailEnabled() {
        return ABManager.isBoolGroupOverride("bindEmailEnabled");
    }

    public static boolean isUserSyncEnabled() {
        return ABManager.isBoolGroupOverride("userSyncEnabled");
    }

    public static boolean isConfigWatchEnabled() {
        return ABManager.isBoolGroupOverride("configWatchEnabled");
    }

    public static boolean isDelayedCheckEnabled() {
        return ABManager.isBoolGroupOverride("delayedCheckEnabled");
    }

    public static boolean isStudentVerifyEnabled() {
        return ABManager.isBoolGroupOverride("studentVerifyEnabled");
    }
}
