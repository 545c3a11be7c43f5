package com.p1.mobile.putong.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.Map;

import app.model.DefaultHolder;
import app.model.ErrorLogger2;
import app.model.Pair3;

/**
 * A web page of the app's own sites, opened signed in: the user's access token goes to the page's
 * host as a cookie before the first load.
 */
public class AccessTokenWebViewAct extends WebViewAct {
    private static final String TAG = "AccessTokenWebViewAct";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_SHARE = "share";
    static final String TOKEN_COOKIE = "access_token";

    String accessToken;
    boolean tokenApplied;

    public static Intent createIntent(Context context, String title, String url, boolean share) {
        Intent intent = new Intent(context, AccessTokenWebViewAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("wideViewPort", false);
        intent.putExtra(EXTRA_SHARE, share);
        return intent;
    }

    public static Intent createIntent(Context context, String title, String url) {
        return createIntent(context, title, url, false);
    }

    public static Intent newIntent(Context context, String title, String url) {
        return createIntent(context, title, url);
    }

    public static Intent intent(Context context, String title, String url) {
        return createIntent(context, title, url);
    }

    public static Intent buildIntent(Context context, String title, String url) {
        return createIntent(context, title, url);
    }

    /**
     * The first load waits for the token; once it is applied, pages load as usual.
     */
    @Override
    protected boolean shouldInterceptLoad(WebView view, String url, Map<String, String> postParam) {
        if (tokenApplied) {
            return false;
        }
        initAccessToken(this);
        return true;
    }

    public static void initAccessToken(AccessTokenWebViewAct act) {
        String token = act.getIntent().getStringExtra(EXTRA_ACCESS_TOKEN);
        saveAccessToken(act, token);
        applyAccessToken(act, token);
    }

    public static void saveAccessToken(AccessTokenWebViewAct act, String token) {
        act.accessToken = token;
    }

    public static Pair3<String, String> mapAccessToken(AccessTokenWebViewAct act, String token) {
        return new Pair3<>(act.getUrl2(), token);
    }

    public static void onAccessTokenResult(AccessTokenWebViewAct act, Pair3 result) {
        applyAccessToken(act, (String) result.second);
    }

    /**
     * Sets the token cookie on the page's host, then loads the page.
     */
    public static void applyAccessToken(AccessTokenWebViewAct act, String token) {
        String url = act.getUrl2();
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(url)) {
            String host = Uri.parse(url).getHost();
            CookieManager.getInstance().setCookie(host, TOKEN_COOKIE + "=" + token);
        }
        act.tokenApplied = true;
        act.loadUrl(null);
    }

    /**
     * Without a token the page still loads, signed out.
     */
    public static void onAccessTokenError(AccessTokenWebViewAct act, Throwable error) {
        logAccessTokenError(error);
        applyAccessToken(act, null);
    }

    public static void logAccessTokenError(Throwable error) {
        ErrorLogger2.log(error);
    }

    public static void onAccessTokenEvent(DefaultHolder unit) {
        Log.i(TAG, "access token refreshed");
    }
}
