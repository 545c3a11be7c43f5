package com.p1.mobile.putong.ui.tbh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Organization;
import app.model.ProfileDetails;
import app.model.PutongApp;
import app.model.TbhUserItemView;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.TbhRoutes;

/** The TBH friends screens open signed in, and a friend request goes through. */
@RunWith(RobolectricTestRunner.class)
public class TbhFriendsTest {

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
     * The TBH profile opens; a schoolmate asked on the add-friends screen leaves its list, the
     * request reaches the replacement, the schoolmate's friend requests show it, and asking back
     * makes them friends.
     */
    @Test
    public void friendRequestReachesTheSchoolmate() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String other = accounts.idOfPhone("1 5550100001");
        // both go to one school (what the TBH sign-up sets)
        for (String id : new String[] {me, other}) {
            ProfileDetails details = new ProfileDetails();
            details.organization = new Organization();
            details.organization.id = "school1";
            details.organization.name = "Harbor High";
            accounts.profile(id).profile.details = details;
        }
        LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        TbhProfileAct profile = Robolectric.buildActivity(TbhProfileAct.class, TbhProfileAct.createIntent(RuntimeEnvironment.getApplication(), other)).setup().get();
        assertTrue(profile.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof TbhProfileFrag);

        TbhAddFriendsAct add = Robolectric.buildActivity(TbhAddFriendsAct.class).setup().get();
        TbhAddFrag frag = (TbhAddFrag) add.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // the schoolmates' section: its header, the schoolmate, its footer
        SignInTest.await(() -> frag.mainList.getAdapter() != null && frag.mainList.getAdapter().getCount() == 3);
        TbhUserItemView row = (TbhUserItemView) frag.mainList.getAdapter().getView(1, null, frag.mainList);
        assertEquals(accounts.profile(other).name, row.nameText.getText().toString());
        row.addButton.performClick();
        SignInTest.await(() -> frag.mainList.getAdapter().getCount() == 0);
        assertTrue(server.store(TbhRoutes.Friends.class).asked(me, other));

        PutongApp.accountManager.logout();
        LikersAndVipTest.signIn("555 010 0001", "maple2024");
        TbhFriendRequestsAct requests = Robolectric.buildActivity(TbhFriendRequestsAct.class).setup().get();
        TbhAddFrag page = (TbhAddFrag) requests.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // the request's row, then the footer; its button asks back, which makes them friends
        SignInTest.await(() -> page.mainList.getAdapter() != null && page.mainList.getAdapter().getCount() == 2);
        TbhUserItemView request = (TbhUserItemView) page.mainList.getAdapter().getView(0, null, page.mainList);
        assertEquals(accounts.profile(me).name, request.nameText.getText().toString());
        request.addButton.performClick();
        SignInTest.await(() -> server.store(TbhRoutes.Friends.class).areFriends(me, other));
    }
}
