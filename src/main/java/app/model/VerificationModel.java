package app.model;

/**
 * The profile's view of the current user's verification; the same status as VerifyStatusHelper.
 */
public final class VerificationModel {

    private VerificationModel() {
    }

    public static VerificationStatus currentStatus() {
        return VerifyStatusHelper.getStatus();
    }
}
