package com.p1.mobile.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.p1.mobile.putong.ui.splash.SplashAct;
import com.p1.mobile.putong.ui.splash.SplashProxyAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private ReplacementServer server;

    /** The program runs beside the replacement of its servers. */
    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /** The launcher opens the proxy, which hands its intent to the splash; signed out, the splash opens the welcome screen. */
    @Test
    public void launcherStartsSplashThenWelcome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashProxyAct proxy = Robolectric.buildActivity(SplashProxyAct.class, launch).setup().get();

        Intent splash = shadowOf(proxy).getNextStartedActivity();
        assertEquals(SplashAct.class.getName(), splash.getComponent().getClassName());
        assertTrue(proxy.isFinishing());

        SplashAct act = Robolectric.buildActivity(SplashAct.class, splash).setup().get();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(WelcomeAct.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_splash", false));
        assertTrue(act.isFinishing());
    }
}
