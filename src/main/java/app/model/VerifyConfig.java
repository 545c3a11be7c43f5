package app.model;

/**
 * Verification switches of the profile page.
 */
public final class VerifyConfig {

    private VerifyConfig() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("verify_enabled"));
    }

    public static boolean isNewFlowEnabled() {
        return "1".equals(ABManager.getUserGroupValue("verify_new_flow_enabled"));
    }
}
