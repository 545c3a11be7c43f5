package com.p1.mobile.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.main.MainAct;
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

import java.time.Duration;

import app.model.GrantType;
import app.model.PutongApp;
import app.model.TokenRequest;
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

    /** Signed in at the replacement, the launcher's splash opens the main screen. */
    @Test
    public void signedInStartOpensMain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        TokenRequest request = new TokenRequest();
        request.grantType = GrantType.password;
        request.username = "1 5550100001";
        request.password = "maple2024";
        PutongApp.requestLogin(request, false, null).subscribe();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());

        // The proxy finishes in onCreate, so (as on a device) it is not resumed.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashProxyAct proxy = Robolectric.buildActivity(SplashProxyAct.class, launch).create().get();
        SplashAct act = Robolectric.buildActivity(SplashAct.class, shadowOf(proxy).getNextStartedActivity()).setup().get();
        // The splash waits up to five seconds for the account's test groups, which the replacement does not send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(act.isFinishing());

        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertEquals(server.store(app.server.Accounts.class).idOfPhone("1 5550100001"), PutongApp.accountManager.getUserId());
    }
}
