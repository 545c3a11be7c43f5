package com.p1.mobile.putong.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListAdapter;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.ContactInfo;
import app.model.PutongApp;
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.ReplacementServer;

/** The location history page lists the places the replacement holds for the user. */
@RunWith(RobolectricTestRunner.class)
public class VipLocationHistoryTest {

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

    /** Noah was last located in Shanghai; his location history lists that place. */
    @Test
    public void historyListsLastPlace() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 noah = accounts.profile(accounts.idOfPhone("1 5550100004"));
        noah.location = new UserProfile7.Location();
        noah.location.latitude = 31.2304;
        noah.location.longitude = 121.4737;
        SignInAct act = LikersAndVipTest.signIn("555 010 0004", "summit2024");
        VipLocationHistoryAct history = Robolectric.buildActivity(VipLocationHistoryAct.class,
                new android.content.Intent(act, VipLocationHistoryAct.class)).setup().get();
        SignInTest.await(() -> places(history) > 0);
        ListAdapter shown = history.listView.getAdapter();
        ContactInfo place = (ContactInfo) shown.getItem(history.listView.getHeaderViewsCount());
        assertEquals(31.2304, place.coordinates.first, 1e-6);
    }

    private static int places(VipLocationHistoryAct history) {
        ListAdapter shown = history.listView.getAdapter();
        return shown == null ? 0 : shown.getCount() - history.listView.getHeaderViewsCount() - history.listView.getFooterViewsCount();
    }
}
