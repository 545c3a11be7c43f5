package com.p1.mobile.putong.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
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

import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

/** A card's profile shows the other user that the replacement holds. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {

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

    /** Liam opens Ava's profile from a picks card; once her data arrives the page shows her name. */
    @Test
    public void cardProfileShowsUsersName() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        ProfileAct profile = Robolectric.buildActivity(ProfileAct.class, ProfileAct.createIntent(act, ava, "picks", true))
                .setup().get();
        SignInTest.await(() -> profile.profileFrag.getView() != null && shows(profile.profileFrag.getView(), "Ava"));
        assertTrue(shows(profile.profileFrag.getView(), "Ava"));
    }

    /** Liam opens Ava's profile from a picks card and turns the phone; the recreated page still shows her name. */
    @Test
    public void cardProfileSurvivesRecreate() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        ProfileAct profile = Robolectric.buildActivity(ProfileAct.class, ProfileAct.createIntent(act, ava, "picks", true))
                .setup().recreate().get();
        SignInTest.await(() -> profile.profileFrag.getView() != null && shows(profile.profileFrag.getView(), "Ava"));
        assertTrue(shows(profile.profileFrag.getView(), "Ava"));
    }

    /** Liam opens Ava's profile from his fans list; her name shows, and under it when the replacement measured her distance. */
    @Test
    public void fanListProfileShowsNameAndSubtitle() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        NewProfileOptAct profile = Robolectric.buildActivity(NewProfileOptAct.class,
                NewProfileOptAct.newIntent(act, ava, "fan_list", false, false, false)).setup().get();
        SignInTest.await(() -> profile.currentFrag != null && profile.currentFrag.headerSubtitle != null
                && profile.currentFrag.headerSubtitle.length() > 0);
        assertTrue(shows(profile.currentFrag.getView(), "Ava"));
        // neither has a place yet, so the subtitle is the measurement's time alone
        assertTrue(profile.currentFrag.headerSubtitle.isShown());
        assertEquals("刚刚活跃", profile.currentFrag.headerSubtitle.getText().toString());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }
}
