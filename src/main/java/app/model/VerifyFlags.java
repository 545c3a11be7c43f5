package app.model;

/**
 * The A/B switches of the verification prompts on the cards. Like AbTest's, each is on when the
 * user's group for its experiment is the test group "b".
 */
public final class VerifyFlags {

    private VerifyFlags() {
    }

    public static boolean isAvatarVerifyDialogOn() {
        return AbTest.inTestGroup("avatar_verify_dialog");
    }

    public static boolean isFaceVerifyEnabled() {
        return AbTest.inTestGroup("face_verify");
    }
}
