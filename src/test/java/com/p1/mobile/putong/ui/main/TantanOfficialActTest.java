package com.p1.mobile.putong.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.webkit.WebView;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PutongApp;
import app.server.ReplacementServer;

/** The official account's page. */
@RunWith(RobolectricTestRunner.class)
public class TantanOfficialActTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /** The page opens under its title on the app's web host, and a new start loads it anew once it has loaded. */
    @Test
    public void officialPageLoadsAndReloadsOnANewStart() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        TantanOfficialAct act = Robolectric.buildActivity(TantanOfficialAct.class, TantanOfficialAct.newIntent(signIn)).setup().get();
        WebView view = (WebView) act.webView;
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals("示例官方", String.valueOf(act.getTitle()));
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/"));

        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        assertEquals(View.GONE, act.progressBar.getVisibility());
        act.onNewIntent(TantanOfficialAct.newIntent(signIn));
        assertEquals(View.VISIBLE, act.progressBar.getVisibility());
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }
}
