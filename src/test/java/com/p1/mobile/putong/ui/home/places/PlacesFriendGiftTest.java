package com.p1.mobile.putong.ui.home.places;

import static org.junit.Assert.assertArrayEquals;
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

import java.util.List;

import app.model.ChatState;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;
import app.server.UserRoutes;

@RunWith(RobolectricTestRunner.class)
public class PlacesFriendGiftTest {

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

    /** The places task's friend list shows the user's match; its gift button gives the match a gift the replacement keeps. */
    @Test
    public void giftReachesTheMatch() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String match = accounts.idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        social.answer(match, me, ChatState.liked, false, 0);
        social.answer(me, match, ChatState.liked, false, 0);

        PlacesChallengeGivenListAct act = Robolectric.buildActivity(PlacesChallengeGivenListAct.class,
                PlacesChallengeGivenListAct.createIntent(signIn, 3)).setup().get();
        SignInTest.await(() -> act.recyclerView.getChildCount() == 1);
        act.recyclerView.getChildAt(0).findViewById(2131297255).performClick();
        List<String[]> sent = server.store(UserRoutes.Gifts.class).sent;
        SignInTest.await(() -> act.adapter.sentIds.contains(match));

        assertEquals(1, sent.size());
        assertArrayEquals(new String[] {me, match, null}, sent.get(0));
    }
}
