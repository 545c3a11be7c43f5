package com.p1.mobile.putong.ui.growth.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PutongApp;
import app.model.SpecialAttentionCard;
import app.model.SyncBundle;
import app.model.UserSession;
import app.server.Accounts;
import app.server.ReplacementServer;

/** The special-attention page lists whom the replacement keeps, and a cancel there reaches it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialAttentionActTest {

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

    /** Liam gives Ava special attention; the page the settings open shows her card, and its cancel takes her off. */
    @Test
    public void cancelOnPageReachesReplacement() throws Exception {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        act.countryCodeInput.setText("+1");
        act.phoneInput.setText("555 010 0002");
        act.passwordInput.setText("harbor2024");
        act.signInButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        UserSession.send("POST", "special-attention/" + ava, null, SyncBundle.jsonCodec).toBlocking().first();

        SpecialAttentionAct page = Robolectric.buildActivity(SpecialAttentionAct.class,
                SpecialAttentionAct.createIntent(act)).setup().get();
        SignInTest.await(() -> page.recyclerView.getChildCount() == 1);
        assertEquals(1, page.recyclerView.getChildCount());
        SpecialAttentionCard card = (SpecialAttentionCard) page.recyclerView.getChildAt(0);
        assertTrue(card.nameText.getText().toString().contains(
                server.store(Accounts.class).profile(ava).name));

        card.avatar.performClick();
        SignInTest.await(() -> page.emptyLayout.getVisibility() == 0);
        SyncBundle kept = UserSession.send("GET", "special-attention", null, SyncBundle.jsonCodec).toBlocking().first();
        assertTrue("the replacement still keeps Ava", kept.data.users == null || kept.data.users.isEmpty());
    }
}
