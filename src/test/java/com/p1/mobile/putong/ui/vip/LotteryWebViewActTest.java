package com.p1.mobile.putong.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.model.JsBridge;
import app.model.SessionHolder2;
import app.model.TokenResponse;

@RunWith(RobolectricTestRunner.class)
public class LotteryWebViewActTest {

    /** The user let the app read its storage at the first start, as every screen of the app asks. */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void signOut() {
        SessionHolder2.getInstance().token.clear();
    }

    /** Signed in, the page loads with the signed header, and its bridge opens a link in the browser. */
    @Test
    public void pageLoadsSignedAndBridgeOpensLinks() {
        TokenResponse token = new TokenResponse();
        token.accessToken = "token-me";
        token.userId = "me";
        SessionHolder2.getInstance().token.set(token);
        String url = "http://127.0.0.1/lottery";
        LotteryWebViewAct act = Robolectric.buildActivity(LotteryWebViewAct.class, LotteryWebViewAct.newIntent(RuntimeEnvironment.getApplication(), url)).setup().get();

        ShadowWebView web = shadowOf((WebView) act.webView);
        assertEquals(url, web.getLastLoadedUrl());
        assertTrue(web.getLastAdditionalHttpHeaders().get("Authorization").startsWith("MAC "));

        JsBridge bridge = (JsBridge) web.getJavascriptInterface("tantan");
        bridge.jumpBrowser("http://127.0.0.1/prize");
        Intent opened = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/prize", opened.getDataString());
    }
}
