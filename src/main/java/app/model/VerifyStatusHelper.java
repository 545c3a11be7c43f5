package app.model;

/**
 * The state of the current user's verification, as the session's profile holds it.
 */
public final class VerifyStatusHelper {

    private VerifyStatusHelper() {
    }

    /** The verification's status; null before the first sync or without a verification. */
    public static VerificationStatus getStatus() {
        UserSession session = PutongApp.userSession;
        if (session == null || session.profile == null || session.profile.verification == null) {
            return null;
        }
        return session.profile.verification.status;
    }
}
