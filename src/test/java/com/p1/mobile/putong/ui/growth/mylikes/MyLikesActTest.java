package com.p1.mobile.putong.ui.growth.mylikes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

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

import java.util.HashSet;
import java.util.Set;

import app.model.ChatState;
import app.model.PutongApp;
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;

/** The "my likes" page lists the accounts the user liked that have not answered. */
@RunWith(RobolectricTestRunner.class)
public class MyLikesActTest {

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

    /** Liam liked Ava and Mia, and Ava liked him back (a match): his likes page lists Mia, the one still unanswered. */
    @Test
    public void pageListsTheUnansweredLikes() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String ava = accounts.idOfPhone("1 5550100001");
        String mia = accounts.idOfPhone("1 5550100003");
        Social social = server.store(Social.class);
        social.answer(me, ava, ChatState.liked, false, 0);
        social.answer(me, mia, ChatState.liked, false, 0);
        social.answer(ava, me, ChatState.liked, false, 0);
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        MyLikesAct act = Robolectric.buildActivity(MyLikesAct.class, MyLikesAct.createIntent(signIn, "rightMenu")).setup().visible().get();
        MyLikesFragV2 page = (MyLikesFragV2) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
        MyLikesFragV2.MyLikesAdapter adapter = (MyLikesFragV2.MyLikesAdapter) page.likesList.getAdapter();
        SignInTest.await(() -> !adapter.likes.isEmpty());
        Set<String> shown = new HashSet<>();
        for (UserProfile7 user : adapter.likes)
            shown.add(user.id);
        assertEquals(Set.of(mia), shown);
        assertEquals(View.VISIBLE, page.contentView.getVisibility());
    }
}
