package com.p1.mobile.putong.ui.vip;

import static org.junit.Assert.assertEquals;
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
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.ReplacementServer;

/** The nearby page lists the accounts that the replacement finds near the user. */
@RunWith(RobolectricTestRunner.class)
public class NearbyUsersTest {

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

    /** Liam and Ava were last seen a few streets apart; Liam's nearby page lists Ava. */
    @Test
    public void nearbyPageListsAccountNearby() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String ava = accounts.idOfPhone("1 5550100001");
        place(accounts.profile(ava), 31.2304, 121.4737);
        place(accounts.profile(accounts.idOfPhone("1 5550100002")), 31.2330, 121.4800);
        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        NearbyUsersAct nearby = Robolectric.buildActivity(NearbyUsersAct.class, NearbyUsersAct.createIntent(act)).setup().get();
        SignInTest.await(() -> !nearby.adapter.items.isEmpty());
        assertEquals(ava, nearby.adapter.items.get(0).id);
    }

    private static void place(UserProfile7 user, double latitude, double longitude) {
        user.location = new UserProfile7.Location();
        user.location.latitude = latitude;
        user.location.longitude = longitude;
    }
}
