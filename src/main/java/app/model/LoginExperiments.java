package app.model;

/**
 * Login experiments the settings page reads: whether a Facebook account may set a password.
 */
public final class LoginExperiments {

    private LoginExperiments() {
    }

    public static boolean isFacebookPasswordEnabled() {
        return AbTest.inTestGroup("facebook_password");
    }
}
