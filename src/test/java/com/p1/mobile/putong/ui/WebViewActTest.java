package com.p1.mobile.putong.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.p1.mobile.putong.newui.live.webview.LiveWebViewAct;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.JDWebViewAct;
import com.p1.mobile.putong.ui.vip.LotteryWebViewAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.model.JsBridge;
import app.model.PutongApp;
import app.model.TitleList;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActTest {

    private ReplacementServer server;

    /** The user let the app read its storage at the first start, as every screen of the app asks. */
    @Before
    public void grantStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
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

    /** A pushed title opens its own bundled article. */
    @Test
    public void pushedTitleShowsItsArticle() {
        PushArrivalWebViewAct act = Robolectric.buildActivity(PushArrivalWebViewAct.class,
                PushArrivalWebViewAct.createIntent(RuntimeEnvironment.getApplication(), TitleList.titles[3])).setup().get();

        assertTrue(shadowOf((WebView) act.webView).getLastLoadDataWithBaseURL().data.contains(TitleList.titles[3]));
    }

    /** The JD page keeps its own links and hands any other link to the browser. */
    @Test
    public void jdPageSendsOutsideLinksToTheBrowser() {
        String url = "http://127.0.0.1/tantan/jd";
        JDWebViewAct act = Robolectric.buildActivity(JDWebViewAct.class, JDWebViewAct.newIntent(RuntimeEnvironment.getApplication(), "JD", url)).setup().get();
        WebView view = (WebView) act.webView;
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://shop.example/item"));
        Intent browser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/item", browser.getDataString());
    }

    /**
     * Signed in, the lottery and live pages load with the user's H5 token in a signed MAC header, and
     * the bridge they hand the page answers its calls: the page's title goes to the screen, and
     * closing the page closes the screen.
     */
    @Test
    public void signedInPagesCarryTheTokenAndAnswerTheBridge() throws Exception {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        act.countryCodeInput.setText("+1");
        act.phoneInput.setText("555 010 0002");
        act.passwordInput.setText("harbor2024");
        act.signInButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        String token = PutongApp.accountManager.currentToken();

        String url = "http://127.0.0.1/lottery";
        LotteryWebViewAct lottery = Robolectric.buildActivity(LotteryWebViewAct.class, LotteryWebViewAct.newIntent(act, url)).setup().get();
        SignInTest.await(() -> url.equals(shadowOf((WebView) lottery.webView).getLastLoadedUrl()));
        assertEquals(url, shadowOf((WebView) lottery.webView).getLastLoadedUrl());
        assertTrue(shadowOf((WebView) lottery.webView).getLastAdditionalHttpHeaders().get("Authorization").contains("\"" + token + "\""));
        ((JsBridge) shadowOf((WebView) lottery.webView).getJavascriptInterface("tantan")).setTitle("Draw");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Draw", String.valueOf(lottery.getTitle()));

        String liveUrl = "http://127.0.0.1/live/rank";
        LiveWebViewAct live = Robolectric.buildActivity(LiveWebViewAct.class,
                new Intent(act, LiveWebViewAct.class).putExtra("title", "Rank").putExtra("url", liveUrl)).setup().get();
        SignInTest.await(() -> liveUrl.equals(shadowOf((WebView) live.webView).getLastLoadedUrl()));
        assertTrue(shadowOf((WebView) live.webView).getLastAdditionalHttpHeaders().get("Authorization").startsWith("MAC "));
        ((JsBridge) shadowOf((WebView) live.webView).getJavascriptInterface("tantan")).closeWebview();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(live.isFinishing());
    }

    /**
     * A link on the lottery page to an address no installed app opens (an app-store link on a
     * device without an app store) does nothing: the page stays open on its address.
     */
    @Test
    public void pageLinkNoAppOpensLeavesThePageOpen() throws Exception {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        act.countryCodeInput.setText("+1");
        act.phoneInput.setText("555 010 0002");
        act.passwordInput.setText("harbor2024");
        act.signInButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);

        String url = "http://127.0.0.1/lottery";
        LotteryWebViewAct lottery = Robolectric.buildActivity(LotteryWebViewAct.class, LotteryWebViewAct.newIntent(act, url)).setup().get();
        SignInTest.await(() -> url.equals(shadowOf((WebView) lottery.webView).getLastLoadedUrl()));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((JsBridge) shadowOf((WebView) lottery.webView).getJavascriptInterface("tantan"))
                .action("tantan://goTo?url=" + Uri.encode("market://details?id=com.example.game"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(lottery.isFinishing());
        assertEquals(url, shadowOf((WebView) lottery.webView).getLastLoadedUrl());
    }

    /**
     * The lottery page asks to save a photo the app's server serves (an address with no file
     * ending, on a host with dots): the photo lands in the pictures folder's WebImages and the page
     * hears "succeed".
     */
    @Test
    public void pageImageSaveSavesTheServersPhoto() throws Exception {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        act.countryCodeInput.setText("+1");
        act.phoneInput.setText("555 010 0002");
        act.passwordInput.setText("harbor2024");
        act.signInButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        Accounts accounts = server.store(Accounts.class);
        String photo = accounts.profile(accounts.idOfPhone("1 5550100002")).mediaList.get(0).url;

        String url = "http://127.0.0.1/lottery";
        LotteryWebViewAct lottery = Robolectric.buildActivity(LotteryWebViewAct.class, LotteryWebViewAct.newIntent(act, url)).setup().get();
        SignInTest.await(() -> url.equals(shadowOf((WebView) lottery.webView).getLastLoadedUrl()));
        ((JsBridge) shadowOf((WebView) lottery.webView).getJavascriptInterface("tantan")).imageSave(photo, "onSaved");
        SignInTest.await(() -> shadowOf((WebView) lottery.webView).getLastLoadedUrl().startsWith("javascript:onSaved("));

        assertEquals("javascript:onSaved(\"succeed\")", shadowOf((WebView) lottery.webView).getLastLoadedUrl());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WebImages").listFiles(File::isFile);
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
