package app.model;

/**
 * The identity checks and sign-ins of the web pages, the live verification and the QR code
 * scanner. The QR code's web sign-in and the live verification's state go to the app's servers;
 * the Zhima and Alipay checks go to Alipay's services, which this build has none of, so each fails.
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
        return dWe.of(SessionHolder2.sendText("POST", "web-login?token=" + SessionHolder2.query(token), null).map(answer -> (Object) answer));
    }

    public final void refresh() {
        UserSession.start(dWe.of(SessionHolder2.sendText("GET", "live/auth", null).map(answer -> (Object) answer)), o -> { });
    }
}
