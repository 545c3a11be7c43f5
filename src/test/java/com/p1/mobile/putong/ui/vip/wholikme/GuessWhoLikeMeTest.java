package com.p1.mobile.putong.ui.vip.wholikme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.model.GuessWhoLikeMePresenter;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

/** The guess-who-likes-me page puts up one hidden card for each liker the replacement holds. */
@RunWith(RobolectricTestRunner.class)
public class GuessWhoLikeMeTest {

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

    @Test
    public void pageShowsTheLikers() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        LikersAndVipTest.signIn("555 010 0001", "maple2024");
        PutongApp.userSession.notifyManager.fetchCards().toBlocking().single();
        PutongApp.userSession.notifyManager.swipe(true, false, new HashMap<String, String>(), null, null, null)
                .toBlocking().single();
        PutongApp.accountManager.logout();

        GuessWhoLikeMeAct act = Robolectric.buildActivity(GuessWhoLikeMeAct.class,
                GuessWhoLikeMeAct.newIntent(LikersAndVipTest.signIn("555 010 0002", "harbor2024"))).setup().get();
        GuessWhoLikeMePresenter presenter = (GuessWhoLikeMePresenter) act.getMvpPresenter();
        com.p1.mobile.putong.ui.account.SignInTest.await(() -> presenter.likers.size() == 1);
        assertEquals(ava, presenter.likers.get(0).id);
        assertEquals(1, act.getViewDelegate().choicesView.getChildCount());
    }
}
