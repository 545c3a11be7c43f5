package app.model;

import rx.functions.Func0;

/**
 * Hands the account manager the verification request it sends, each time it asks for it.
 */
public final class VerifyRequestSupplier implements Func0<PhoneVerificationRequest> {

    private final PhoneVerificationRequest request;

    public VerifyRequestSupplier(PhoneVerificationRequest request) {
        this.request = request;
    }

    @Override
    public PhoneVerificationRequest call() {
        return request;
    }
}
