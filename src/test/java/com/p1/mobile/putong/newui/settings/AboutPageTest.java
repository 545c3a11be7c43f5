package com.p1.mobile.putong.newui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.settings.AboutTantanAct;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.DateUtils2;
import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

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
     * On the settings page (as the home page's settings entry opens it) the user taps the about
     * row: the about page opens and shows the app's version and the day it was last updated.
     */
    @Test
    public void aboutRowOpensThePageWithTheVersion() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class,
                new Intent(signIn, SettingsAct.class)).setup().get();
        settings.feedbackRow.performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutTantanAct.class.getName(), opened.getComponent().getClassName());

        AboutTantanAct about = Robolectric.buildActivity(AboutTantanAct.class, opened).setup().get();
        assertEquals(about.getString(R.string.PROFILE_VERSION, PutongApp.VERSION_NAME), about.versionText.getText().toString());
        assertEquals(about.getString(R.string.PROFILE_LAST_UPDATE,
                DateUtils2.dateFormat.format(PutongApp.appInfo.getLastUpdateTime())), about.updateTimeText.getText().toString());
    }
}
