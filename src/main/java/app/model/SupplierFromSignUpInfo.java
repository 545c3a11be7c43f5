package app.model;

/**
 * Supplier that passes the captured SessionHolder2.SignUpInfo to SessionHolder2.access$24800 on
 * each call() and returns the result.
 */
public final class SupplierFromSignUpInfo implements ResultCallable4 {
    private final SessionHolder2.SignUpInfo signUpInfo;

    public SupplierFromSignUpInfo(SessionHolder2.SignUpInfo signUpInfo) {
        this.signUpInfo = signUpInfo;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$24800(this.signUpInfo);
    }
}
