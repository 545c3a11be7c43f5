package app.model;

/**
 * Whether real-person auth is offered. Read from the user's experiment groups.
 */
public final class RealPersonAuth {

    private RealPersonAuth() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("real_person_auth_enabled"));
    }
}
