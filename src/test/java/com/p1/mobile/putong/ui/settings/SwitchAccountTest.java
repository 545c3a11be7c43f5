package com.p1.mobile.putong.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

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

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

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

    private static SignInAct signIn(String phone, String password) throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText(phone);
        signIn.passwordInput.setText(password);
        shadowOf(signIn).clearNextStartedActivities();
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null && signedIn());
        return signIn;
    }

    private static boolean signedIn() {
        return PutongApp.userSession != null && PutongApp.userSession.me() != null;
    }

    /**
     * Signed in, the user adds a second account (signed out to the welcome screen, then signed in to
     * it), and switches back to the first one's slot: the main screen opens signed in to the first.
     */
    @Test
    public void addAccountThenSwitchBack() throws Exception {
        SignInAct first = signIn("555 010 0002", "harbor2024");
        SwitchAccountAct adding = Robolectric.buildActivity(SwitchAccountAct.class, SwitchAccountAct.newIntent(first)).setup().get();
        adding.addAccountButton.performClick();
        SignInTest.await(() -> shadowOf(adding).peekNextStartedActivity() != null);
        assertEquals(WelcomeAct.class.getName(), shadowOf(adding).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PutongApp.accountManager.isLoggedIn());

        SignInAct second = signIn("555 010 0001", "maple2024");
        SwitchAccountAct act = Robolectric.buildActivity(SwitchAccountAct.class, SwitchAccountAct.newIntent(second)).setup().get();
        act.currentAccountButton.performClick();
        SignInTest.await(() -> act.isFinishing() && signedIn());
        String opened = shadowOf(act).getNextStartedActivity().getComponent().getClassName();
        assertTrue(opened, opened.endsWith(".MainAct") || opened.endsWith(".NewMainAct"));
        assertEquals(server.store(Accounts.class).idOfPhone("1 5550100002"), PutongApp.accountManager.getUserId());
        assertEquals("Liam", PutongApp.userSession.me().name);
    }
}
