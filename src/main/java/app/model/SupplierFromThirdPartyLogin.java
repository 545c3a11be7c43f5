package app.model;

/**
 * Supplier holding one ThirdPartyLogin2; each call() hands it to SessionHolder2.access$17100 and
 * returns whatever that gives back.
 */
public final class SupplierFromThirdPartyLogin implements ResultCallable4 {
    private final ThirdPartyLogin2 thirdPartyLogin2;

    public SupplierFromThirdPartyLogin(ThirdPartyLogin2 thirdPartyLogin2) {
        this.thirdPartyLogin2 = thirdPartyLogin2;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$17100(this.thirdPartyLogin2);
    }
}
