package app.model;

/**
 * Captures a GrantType and a ThirdPartyLogin; each call() passes both, grant type first, to
 * SessionHolder2.access$28000 and returns what it gives back.
 */
final class SupplierFromGrantTypeLogin implements ResultCallable4 {
    private final GrantType grantType;
    private final ThirdPartyLogin thirdPartyLogin;

    public SupplierFromGrantTypeLogin(GrantType grantType, ThirdPartyLogin thirdPartyLogin) {
        this.grantType = grantType;
        this.thirdPartyLogin = thirdPartyLogin;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$28000(this.grantType, this.thirdPartyLogin);
    }
}
