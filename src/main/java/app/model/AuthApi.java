package app.model;

/**
 * The identity checks and sign-ins of the web pages, the live verification and the QR code
 * scanner: each goes to the sign-in services, which this build has none of, so each fails.
 */
public final class AuthApi {

    public final dWe<Object> zhimaAuth(String carrierToken, String phoneNumber) {
        return UserSession.noServer("zhima auth");
    }

    public final dWe<Object> alipayAuth(Object task) {
        return UserSession.noServer("alipay auth");
    }

    public final dWe<Boolean> checkZhiMaResult(String token) {
        return UserSession.noServer("zhima result");
    }

    public final dWe<Object> loginWithToken(String token) {
        return UserSession.noServer("web login");
    }

    public final void refresh() {
        UserSession.start(UserSession.<Object>noServer("live auth"), o -> { });
    }
}
