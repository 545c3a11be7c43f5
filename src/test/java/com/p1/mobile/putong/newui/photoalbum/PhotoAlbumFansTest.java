package com.p1.mobile.putong.newui.photoalbum;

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

import app.model.FanItemView;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;

/** The fans page lists the accounts that follow the user, not those the user follows. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumFansTest {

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
    public void fansPageShowsWhoFollowsMe() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String liam = accounts.idOfPhone("1 5550100002");
        server.store(Social.class).follow(accounts.idOfPhone("1 5550100003"), liam, true);
        server.store(Social.class).follow(liam, accounts.idOfPhone("1 5550100001"), true);
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        // as the own profile's fans count opens it
        PhotoAlbumFansAct page = Robolectric.buildActivity(PhotoAlbumFansAct.class,
                PhotoAlbumFansAct.newIntent(signIn, "fans", false)).setup().visible().get();
        SignInTest.await(() -> page.adapter.getCount() > 0);
        assertEquals(1, page.adapter.getCount());
        FanItemView row = (FanItemView) page.adapter.getView(0, null, page.recyclerView);
        assertEquals("Mia", row.nameText.getText().toString());
    }
}
