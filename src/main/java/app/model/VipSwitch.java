package app.model;

/**
 * VIP entry switches of the profile. Read from the user's experiment groups.
 */
public final class VipSwitch {

    private VipSwitch() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("vip_enabled"));
    }

    public static boolean usePrivilegePage() {
        return "1".equals(ABManager.getUserGroupValue("vip_use_privilege_page"));
    }
}
