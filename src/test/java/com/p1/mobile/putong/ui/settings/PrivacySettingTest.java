package com.p1.mobile.putong.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowDialog;

import app.model.ErrorLogger2;
import app.model.PutongApp;
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {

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
     * Signed in, the user hides their public moments on the privacy page: the replacement keeps it
     * in the user's preferences, and the switch shows it when the page opens again.
     */
    @Test
    public void hiddenMomentsAreKeptAndShownAgain() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");

        SignInTest.await(() -> PutongApp.instance.component.findById(me) != null);
        int[] loads = new int[1];
        PutongApp.userSession.database.profiles.observe(me, false).subscribe(saved -> loads[0]++);
        PrivacyAndPremissonAct privacy = Robolectric.buildActivity(PrivacyAndPremissonAct.class,
                new Intent(signIn, PrivacyAndPremissonAct.class)).setup().get();
        // the first screen opened signed in syncs the user's profile; the user switches once it has come
        SignInTest.await(() -> loads[0] > 1 && shadowOf(privacy.safeSwitch).getOnClickListener() != null);
        assertTrue(!ErrorLogger2.isChecked(privacy.safeSwitch));
        privacy.safeSwitch.performClick();
        SignInTest.await(() -> hidesMoments(server.store(Accounts.class).profile(me)));
        assertTrue(hidesMoments(server.store(Accounts.class).profile(me)));
        SignInTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        privacy.finish();

        PrivacyAndPremissonAct again = Robolectric.buildActivity(PrivacyAndPremissonAct.class,
                new Intent(signIn, PrivacyAndPremissonAct.class)).setup().get();
        SignInTest.await(() -> shadowOf(again.safeSwitch).getOnClickListener() != null);
        assertEquals(true, ErrorLogger2.isChecked(again.safeSwitch));
    }

    private static boolean hidesMoments(UserProfile7 profile) {
        return profile.preferences != null && profile.preferences.moment != null
                && Boolean.TRUE.equals(profile.preferences.moment.hidePublicMoments);
    }
}
