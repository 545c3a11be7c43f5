package app.model;

/**
 * The A/B switches of the profile team that the main screen reads: on for the test group "b".
 */
public final class ProfileAbTest {
    private ProfileAbTest() {
    }

    public static boolean verificationCenter() {
        return HomeAbTest.inTestGroup("verification_center");
    }
}
