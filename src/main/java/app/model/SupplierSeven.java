package app.model;

import rx.Observable;

/**
 * Bundles a SessionHolder2, an inner ResultCallable4, an Observable.Transformer and a
 * PhoneVerificationRequest; call() passes all four, in that order, to SessionHolder2.access$21500
 * and returns its result. Nothing is evaluated at construction, and this class does not invoke the
 * inner supplier itself.
 */
final class SupplierSeven implements ResultCallable4 {
    private final SessionHolder2 sessionHolder;
    private final ResultCallable4 supplier;
    private final Observable.Transformer streamBuilder;
    private final PhoneVerificationRequest verificationRequest;

    public SupplierSeven(SessionHolder2 sessionHolder, ResultCallable4 supplier, Observable.Transformer streamBuilder, PhoneVerificationRequest verificationRequest) {
        this.sessionHolder = sessionHolder;
        this.supplier = supplier;
        this.streamBuilder = streamBuilder;
        this.verificationRequest = verificationRequest;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$21500(this.sessionHolder, this.supplier, this.streamBuilder, this.verificationRequest);
    }
}
