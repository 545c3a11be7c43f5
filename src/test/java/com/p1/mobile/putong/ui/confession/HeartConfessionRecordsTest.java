package com.p1.mobile.putong.ui.confession;

import static org.junit.Assert.assertEquals;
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

import java.util.HashMap;

import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

/** The heart confessions page lists the accounts that super liked the user. */
@RunWith(RobolectricTestRunner.class)
public class HeartConfessionRecordsTest {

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

    /** Ava super likes Liam's card; Liam's confessions page then lists her. */
    @Test
    public void superLikeShowsAsConfession() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        LikersAndVipTest.signIn("555 010 0001", "maple2024");
        PutongApp.userSession.notifyManager.fetchCards().toBlocking().single();
        PutongApp.userSession.notifyManager.swipe(true, true, new HashMap<String, String>(), null, null, null)
                .toBlocking().single();
        PutongApp.accountManager.logout();

        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        HeartConfessionRecordsAct records = Robolectric.buildActivity(HeartConfessionRecordsAct.class,
                HeartConfessionRecordsAct.createIntent(act)).setup().get();
        HeartConfessionRecordsAct.RecordsAdapter adapter = (HeartConfessionRecordsAct.RecordsAdapter) records.recyclerView.getAdapter();
        SignInTest.await(() -> !adapter.records.isEmpty());
        assertEquals(ava, adapter.records.get(0).id);
    }
}
