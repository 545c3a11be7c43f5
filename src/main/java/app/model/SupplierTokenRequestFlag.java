package app.model;

/**
 * Captures a TokenRequest and a boolean; each call() passes both, request first, to
 * SessionHolder2.access$11500 and returns its result.
 */
public final class SupplierTokenRequestFlag implements ResultCallable4 {
    private final TokenRequest tokenRequest;
    private final boolean useNewMethod;

    public SupplierTokenRequestFlag(TokenRequest tokenRequest, boolean useNewMethod) {
        this.tokenRequest = tokenRequest;
        this.useNewMethod = useNewMethod;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$11500(this.tokenRequest, this.useNewMethod);
    }
}
