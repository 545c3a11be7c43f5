package app.model;

/**
 * Switches the screens read outside the main screen's A/B list: each is on when the user's group
 * for its experiment is the test group "b" (the wechat binding variants are that experiment's
 * groups "d" and "e"); with no group the old behaviour stays. prefs() holds the values the
 * nearby page stores.
 */
public final class Switches {

    private static NearbyPrefs prefs;

    private Switches() {
    }

    /** The nearby page's stored values. */
    public static final class NearbyPrefs {
        /** When the nearby page was last opened, in the app clock's milliseconds; 0 when never. */
        public final LongPreference nearbyLastVisit = new LongPreference("nearby_last_visit", 0L);

        private NearbyPrefs() {
        }
    }

    public static synchronized NearbyPrefs prefs() {
        if (prefs == null) {
            prefs = new NearbyPrefs();
        }
        return prefs;
    }

    public static boolean isWechatBindingVariantA() {
        return "d".equals(AbTest.getGroup("wechat_binding"));
    }

    public static boolean isWechatBindingVariantB() {
        return "e".equals(AbTest.getGroup("wechat_binding"));
    }

    public static boolean isMenuItemKept() {
        return AbTest.inTestGroup("keep_menu_item");
    }

    public static boolean nearbySuperLikeEnabled() {
        return AbTest.inTestGroup("nearby_super_like");
    }

    public static boolean nearbyPlaceEnabled() {
        return AbTest.inTestGroup("nearby_place");
    }

    public static boolean isStatusSyncEnabled() {
        return AbTest.inTestGroup("vip_status_sync");
    }

    public static boolean isDelayedLoadEnabled() {
        return AbTest.inTestGroup("vip_delayed_load");
    }

    public static boolean isRestoreMenuEnabled() {
        return AbTest.inTestGroup("vip_restore_menu");
    }

    public static boolean useLargeHeader() {
        return AbTest.inTestGroup("profile_large_header");
    }

    public static boolean showExtraEntry() {
        return AbTest.inTestGroup("profile_extra_entry");
    }

    public static boolean showButtons() {
        return AbTest.inTestGroup("home_bottom_buttons");
    }

    public static boolean syncProfile() {
        return AbTest.inTestGroup("home_profile_sync");
    }
}
