package app.model;

/**
 * Whether the signed-in account still has to set a password: an account that signed in without
 * one.
 */
public final class PasswordState {

    private PasswordState() {
    }

    public static boolean needsPassword() {
        return PutongApp.services.users.current().loginType == LoginType.no_password;
    }
}
