package app.model;

import android.app.Activity;

import java.util.List;
import java.util.UUID;

/**
 * The web pages' authorization helpers: whether the Alipay app is there to authorize with, and the
 * MAC Authorization header the pages send their own requests with.
 */
public final class AuthHelper {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private AuthHelper() {
    }

    /** The Alipay authorization and binding need the Alipay app on the device. */
    public static boolean checkAuthAvailable(Activity activity) {
        return AppProcessUtil.isPackageInstalled(ALIPAY_PACKAGE);
    }

    /**
     * "MAC " plus a JSON array: "12", the web client tag, the current time, the token (the stored
     * access token when none is given, "" when none is stored), a random nonce, the signature over
     * token, time and nonce, and last the second token when one is given.
     */
    public static String buildAuthorizationHeader(String token, String secondToken) {
        String time = String.valueOf(PutongApp.clock.currentTime());
        if (token == null) {
            TokenResponse stored = PutongApp.accountManager.token.get();
            token = stored == null ? "" : stored.accessToken;
        }
        String nonce = UUID.randomUUID().toString();
        List<String> parts = CollectionUtils.arrayListOf(new String[]{"12", "inappWeb1.0.0", time, token, nonce,
                RequestSigner.sign(token, time, nonce)});
        if (secondToken != null) {
            parts.add(secondToken);
        }
        JsonAdapter jsonAdapter = JsonAdapter.instance;
        // The list adapter is created lazily on first use.
        if (jsonAdapter.listAdapter == null) {
            jsonAdapter.listAdapter = JsonAdapter.listOf(jsonAdapter);
        }
        return "MAC " + jsonAdapter.listAdapter.toJson(parts);
    }
}
