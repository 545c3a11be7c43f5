package app.model;

/**
 * Action1 that casts each received value to DefaultHolder and hands it, with the
 * PhoneVerificationRequest captured at construction, to SessionHolder2.access$31500.
 */
final class ConsumerVerificationRequest implements Action1 {
    private final PhoneVerificationRequest verificationRequest;

    public ConsumerVerificationRequest(PhoneVerificationRequest verificationRequest) {
        this.verificationRequest = verificationRequest;
    }

    @Override
    public final void call(Object p1) {
        SessionHolder2.access$31500(this.verificationRequest, ((DefaultHolder) p1));
    }
}
