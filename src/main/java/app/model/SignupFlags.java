package app.model;

/**
 * What the sign-up flow has shown in this run of the app.
 */
public final class SignupFlags {

    /** Set once the sign-up's choose-picture page has shown, where the test group gets it. */
    public static boolean choosePicShown;

    private SignupFlags() {
    }
}
