package app.model;

/**
 * Binds the phone number of a verification request, with the code sent to it, to the account.
 */
public final class BindMobileRequest {
    public final PhoneNumber phone;
    public final String code;

    public BindMobileRequest(VerificationRequest request) {
        this.phone = request.phone();
        this.code = request.code;
    }
}
