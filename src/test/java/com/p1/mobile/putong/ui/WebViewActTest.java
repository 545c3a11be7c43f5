package com.p1.mobile.putong.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActTest {

    /** The user let the app read its storage at the first start, as every screen of the app asks. */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The web screen loads the address it is given, under the title it is given. */
    @Test
    public void opensTheGivenAddress() {
        String url = "http://127.0.0.1/help";
        WebViewAct act = Robolectric.buildActivity(WebViewAct.class, WebViewAct.createIntent(RuntimeEnvironment.getApplication(), "Help", url)).setup().get();

        assertEquals(url, shadowOf((WebView) act.webView).getLastLoadedUrl());
        assertEquals("Help", String.valueOf(act.getTitle()));
    }

    /** The signed-in page gets the access token as a cookie of its host before it loads. */
    @Test
    public void tokenPageSetsTheCookieThenLoads() {
        String url = "http://127.0.0.1/wallet";
        AccessTokenWebViewAct act = Robolectric.buildActivity(AccessTokenWebViewAct.class,
                AccessTokenWebViewAct.createIntent(RuntimeEnvironment.getApplication(), "Wallet", url).putExtra(AccessTokenWebViewAct.EXTRA_ACCESS_TOKEN, "tok1")).setup().get();

        assertEquals("access_token=tok1", CookieManager.getInstance().getCookie("127.0.0.1"));
        assertEquals(url, shadowOf((WebView) act.webView).getLastLoadedUrl());
    }
}
