package app.model;

/**
 * What this device and account allow on the profile page, read from the user's experiment groups.
 */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    /** Whether the device decodes WebP images, as DeviceUtils tells. */
    public static boolean supportsWebp() {
        return DeviceUtils.supportsWebp();
    }

    public static boolean isLowEnd() {
        return "1".equals(ABManager.getUserGroupValue("device_low_end"));
    }

    public static boolean isRestricted() {
        return "1".equals(ABManager.getUserGroupValue("device_restricted"));
    }

    public static boolean isAllowed() {
        return "1".equals(ABManager.getUserGroupValue("device_allowed"));
    }

    public static boolean isTalkOn() {
        return "1".equals(ABManager.getUserGroupValue("device_talk_on"));
    }

    public static boolean isPhotoSlotOn() {
        return "1".equals(ABManager.getUserGroupValue("device_photo_slot_on"));
    }

    public static boolean isLimited() {
        return "1".equals(ABManager.getUserGroupValue("device_limited"));
    }

    public static boolean isFullScreenProfile() {
        return "1".equals(ABManager.getUserGroupValue("device_full_screen_profile"));
    }

    public static boolean isLowMemoryDevice() {
        return "1".equals(ABManager.getUserGroupValue("device_low_memory_device"));
    }

    public static boolean isLowEndDevice() {
        return "1".equals(ABManager.getUserGroupValue("device_low_end_device"));
    }

    public static boolean isNewFeedEnabled() {
        return "1".equals(ABManager.getUserGroupValue("device_new_feed_enabled"));
    }

    public static boolean supportsDynamicAvatar() {
        return "1".equals(ABManager.getUserGroupValue("device_supports_dynamic_avatar"));
    }

    public static boolean supportsNewFeed() {
        return "1".equals(ABManager.getUserGroupValue("device_supports_new_feed"));
    }

    public static boolean isSuperLikeEntryEnabled() {
        return "1".equals(ABManager.getUserGroupValue("device_super_like_entry_enabled"));
    }

    public static boolean isSuperLikeEntryAlt() {
        return "1".equals(ABManager.getUserGroupValue("device_super_like_entry_alt"));
    }

    public static boolean isLiteDevice() {
        return "1".equals(ABManager.getUserGroupValue("device_lite_device"));
    }

    public static boolean isCompactMode() {
        return "1".equals(ABManager.getUserGroupValue("device_compact_mode"));
    }

    public static boolean isMomentsLimited() {
        return "1".equals(ABManager.getUserGroupValue("device_moments_limited"));
    }

    public static boolean isFeedFilterEnabled() {
        return "1".equals(ABManager.getUserGroupValue("device_feed_filter_enabled"));
    }
}
