package com.p1.mobile.putong.newui.live.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.live.LiveEndAct;
import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;
import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;
import com.p1.mobile.putong.newui.live.square.activities.LiveActivitiesAct;
import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;
import com.p1.mobile.putong.newui.live.livecover.LiveCoverAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import app.model.Annotation;
import app.model.ApiUrls;
import app.model.ImageInfo;
import app.model.JsBridge;
import app.model.LiveBasicCard;
import app.model.LiveInfo;
import app.model.LiveRoom;
import app.model.Media;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;
import app.server.WalletRoutes;

/** The live square lists the rooms the replacement keeps live; a room stops at the SDK's licence. */
@RunWith(RobolectricTestRunner.class)
public class LiveSquareTest {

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
     * Ava opens a room and goes live at the replacement, as the app's broadcast requests do; Liam
     * signs in, the live square shows a card of Ava's room, and the room opened from it stops at
     * the live SDK's licence, which the stand-in refuses.
     */
    @Test
    public void squareListsOpenedRoom() throws Exception {
        server.tokens.put("token-ava", server.store(Accounts.class).idOfPhone("1 5550100001"));
        LiveInfo live = LiveInfo.jsonSchema.fromJson(request("POST", "v2/lives?room=ava-room&anchor=true"));
        request("PUT", "v2/lives/" + live.id + "/start?chat=true");

        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.userSession != null && shadowOf(signIn).peekNextStartedActivity() != null);

        LiveSquareAct square = Robolectric.buildActivity(LiveSquareAct.class).setup().get();
        LiveBasicCard[] card = new LiveBasicCard[1];
        SignInTest.await(() -> (card[0] = card(square.getWindow().getDecorView())) != null && shows(card[0], "Ava"));
        assertTrue("the square shows no card of Ava's room", card[0] != null && shows(card[0], "Ava"));

        // The card opens Ava's room, which runs up to the live SDK's licence: refused, so the room
        // offers to load again.
        card[0].performClick();
        Intent open = shadowOf(square).getNextStartedActivity();
        assertEquals(live.id, open.getStringExtra("live_id_tag"));
        Robolectric.buildActivity(LiveAct.class, open).setup();
        // The licence settings are fetched behind a progress dialog; the refusal comes after it.
        String refusal = "\u76f4\u64ad\u95f4\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
        SignInTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refusal));
        assertTrue("the room shows no refusal",
                shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refusal));
    }

    /**
     * Ava, signed in with a photo, opens the cover screen of her room, picks a picture and submits:
     * the room's cover at the replacement becomes her photo, and the screen hands the room back. The
     * broadcast's own cover screen uploads the picture she picks, which becomes the room's cover.
     */
    @Test
    public void coverScreenSetsRoomCover() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        server.tokens.put("token-ava", ava);
        LiveInfo live = LiveInfo.jsonSchema.fromJson(request("POST", "v2/lives?room=ava-room&anchor=true"));
        byte[] png = Files.readAllBytes(Paths.get("stubs", "app", "server", "photo.png"));
        server.store(Accounts.class).addPhoto(ava, "http://127.0.0.1:" + server.port() + "/", png, "image/png");
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0001", "maple2024");

        LiveRoom room = LiveRoom.createDefault();
        room.id = live.id;
        LiveCoverAct cover = Robolectric.buildActivity(LiveCoverAct.class, LiveCoverAct.newIntent(signIn, room, "test")).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        cover.changeButton.performClick();
        Intent picker = shadowOf(cover).getNextStartedActivity();
        File picked = new File(cover.getCacheDir(), "cover.png");
        Files.write(picked.toPath(), png);
        ImageInfo picture = new ImageInfo();
        picture.url = picked.getPath();
        ArrayList<Media> selected = new ArrayList<>();
        selected.add(picture);
        shadowOf(cover).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(MediaPickerBaseAct.SELECTED_KEY, selected));
        assertTrue("the pick does not enable submit", cover.submitButton.isEnabled());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        cover.submitButton.performClick();
        SignInTest.await(cover::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());
        assertEquals(PutongApp.userSession.me().pictures.get(0).url,
                ((LiveRoom) shadowOf(cover).getResultIntent().getSerializableExtra("room_tag")).cover.media.url);

        // the broadcast's own cover page (the anchor's avatar opens it) uploads the picture picked and sets it
        com.p1.mobile.putong.newui.live.root.live.LiveCoverAct own = Robolectric.buildActivity(com.p1.mobile.putong.newui.live.root.live.LiveCoverAct.class,
                com.p1.mobile.putong.newui.live.root.live.LiveCoverAct.createIntent(signIn, room)).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(own).clearNextStartedActivities();
        own.anchorButton.performClick();
        shadowOf(own).receiveResult(shadowOf(own).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(MediaPickerBaseAct.SELECTED_KEY, selected));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        own.confirmButton.performClick();
        SignInTest.await(own::isFinishing);
        org.junit.Assert.assertArrayEquals(png, server.store(app.server.UploadRoutes.Uploads.class).bytes.get("1"));
        LiveRoom changed = (LiveRoom) shadowOf(own).getResultIntent().getSerializableExtra("room_tag");
        assertEquals(live.id, changed.id);
        assertEquals("http://127.0.0.1:" + server.port() + "/v1/media/1", changed.cover.media.url);
    }

    /** Liam follows Ava, who is live: the followed-lives page lists her room under her name. */
    @Test
    public void followedLivesListAvasRoom() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        server.tokens.put("token-ava", ava);
        LiveInfo live = LiveInfo.jsonSchema.fromJson(request("POST", "v2/lives?room=ava-room&anchor=true"));
        request("PUT", "v2/lives/" + live.id + "/start?chat=true");
        LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        server.store(Social.class).follow(PutongApp.accountManager.getUserId(), ava, true);

        LiveActivitiesAct act = Robolectric.buildActivity(LiveActivitiesAct.class).setup().get();
        SignInTest.await(() -> act.adapter.getCount() == 2);
        Annotation item = (Annotation) act.adapter.getItem(0);
        assertEquals("Ava", item.title);
        assertEquals(live.id, item.reference.id);
    }

    /** Ava ends her second live, which Liam follows: the end page counts her lives and her fans. */
    @Test
    public void endPageSummarisesTheLive() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        server.tokens.put("token-ava", ava);
        request("POST", "v2/lives?room=ava-room&anchor=true");
        LiveInfo live = LiveInfo.jsonSchema.fromJson(request("POST", "v2/lives?room=ava-room&anchor=true"));
        request("PUT", "v2/lives/" + live.id + "/start?chat=true");
        server.store(Social.class).follow(server.store(Accounts.class).idOfPhone("1 5550100002"), ava, true);
        request("PUT", "v2/lives/" + live.id + "/end");
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0001", "maple2024");

        LiveRoom room = LiveRoom.createDefault();
        room.id = live.id;
        LiveEndAct end = Robolectric.buildActivity(LiveEndAct.class, LiveEndAct.newIntent(signIn, room, "")).setup().get();
        SignInTest.await(() -> end.fansText.getText().length() > 0);
        assertEquals("第 2 次开播", end.sessionCountText.getText().toString());
        assertEquals("1", end.fansText.getText().toString());
        assertEquals("Ava", end.nameText.getText().toString());
    }

    /**
     * Ava's wallet shows the coins the replacement counts, and its recharge opens the coin page with
     * them; its bill row opens the live web page, whose recharge call opens the coin page again, and
     * whose Zhima verification is refused.
     */
    @Test
    public void walletShowsCoinsAndOpensRecharge() throws Exception {
        server.store(WalletRoutes.Wallets.class).coins.put(server.store(Accounts.class).idOfPhone("1 5550100001"), 120L);
        LikersAndVipTest.signIn("555 010 0001", "maple2024");

        LiveWalletAct wallet = Robolectric.buildActivity(LiveWalletAct.class).setup().get();
        SignInTest.await(() -> "120".equals(wallet.balanceText.getText().toString()));
        shadowOf(wallet).clearNextStartedActivities();
        wallet.rechargeButton.performClick();
        Intent recharge = shadowOf(wallet).getNextStartedActivity();
        assertEquals(LiveCoinAct.class.getName(), recharge.getComponent().getClassName());
        LiveCoinAct coins = Robolectric.buildActivity(LiveCoinAct.class, recharge).setup().get();
        SignInTest.await(() -> "120".equals(coins.balanceText.getText().toString()));
        assertEquals("120", coins.balanceText.getText().toString());

        // The received-bill row opens the live web page signed; the page's recharge call opens the coin page.
        wallet.verifyRow.performClick();
        LiveVerificationAct page = Robolectric.buildActivity(LiveVerificationAct.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf((WebView) page.webView);
        SignInTest.await(() -> web.getLastLoadedUrl() != null);
        assertEquals(ApiUrls.receivedBillUrl, web.getLastLoadedUrl());
        assertTrue(web.getLastAdditionalHttpHeaders().get("Authorization").startsWith("MAC "));
        ((JsBridge) web.getJavascriptInterface("tantan")).jumpRecharge("onRecharged");
        ShadowActivity.IntentForResult recharging = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(10002, recharging.requestCode);
        assertEquals(1, recharging.intent.getIntExtra("from", 0));
        // its Zhima verification needs Alipay, which the device lacks: the page's error callback says so
        ((JsBridge) web.getJavascriptInterface("tantan")).bindZhimaAuth("", "", "verified", "refused");
        SignInTest.await(() -> "javascript:refused(\"1000001\")".equals(web.getLastEvaluatedJavascript()));
        assertEquals("javascript:refused(\"1000001\")", web.getLastEvaluatedJavascript());
    }

    /** A room's notice (a kick-out) opens the live dialog screen: it shows the notice, and its button closes it. */
    @Test
    public void liveDialogShowsTheNoticeAndCloses() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        shadowOf(signIn).clearNextStartedActivities();
        com.p1.mobile.putong.newui.live.LiveDialogAct.show(signIn, "", "kicked out");
        Activity act = Robolectric.buildActivity(com.p1.mobile.putong.newui.live.LiveDialogAct.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(shown, "kicked out"));
        ArrayList<View> buttons = new ArrayList<>();
        shown.findViewsWithText(buttons, act.getString(com.p1.mobile.putong.R.string.live_dialog_confirm), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertTrue(act.isFinishing());
    }

    /** Sends a request to the replacement as Ava's app would, and answers its body. */
    private String request(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer token-ava");
        connection.setDoOutput(true);
        connection.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static LiveBasicCard card(View view) {
        if (view instanceof LiveBasicCard)
            return (LiveBasicCard) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LiveBasicCard found = card(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }
}
