package app.model;

/**
 * The profile a new account signs up with.
 */
public final class SignUpProfile {
    private SignUpProfile() {
    }

    /** The sign-up details handed from screen to screen. */
    public static class Data extends SessionHolder2.SignUpInfo {
    }
}
