package com.p1.mobile.putong.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;

import app.model.NetworkUtil;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class DailyPaperActTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /**
     * The daily paper ("my Tantan") opens its web page with the user's own first photo in the
     * address, and an H5 token of the signed-in session that the replacement issued to the user.
     */
    @Test
    public void pageLoadsWithOwnPhotoAndSessionToken() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");

        DailyPaperAct act = Robolectric.buildActivity(DailyPaperAct.class, DailyPaperAct.newIntent(signIn)).setup().visible().get();
        ShadowWebView web = shadowOf(act.webView);
        SignInTest.await(() -> web.getLastAdditionalHttpHeaders() != null);
        String url = web.getLastLoadedUrl();
        assertTrue(url, url.startsWith(NetworkUtil.baseUrl.replaceAll("/$", "") + "?avatarURL="));
        assertTrue(url, url.contains(URLEncoder.encode("/photos/" + me + "/1", "UTF-8")));
        assertEquals(me, server.tokens.get(web.getLastAdditionalHttpHeaders().get("H5-Authorization")));
    }
}
