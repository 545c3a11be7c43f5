package app.model;

/**
 * Answers whether a user passed the real-person check, from the users held in memory.
 */
public final class VerifyChecker {

    private VerifyChecker() {
    }

    /** An unknown user counts as not verified. */
    public static boolean isVerified(String userId) {
        if (userId == null || PutongApp.userRepo == null) {
            return false;
        }
        UserProfile7 user = PutongApp.userRepo.findUser(userId);
        return user != null && user.isVerified();
    }
}
