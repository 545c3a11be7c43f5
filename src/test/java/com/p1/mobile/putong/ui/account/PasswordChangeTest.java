package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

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
public class PasswordChangeTest {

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
     * Signed in, the user asks for a code on the password page, enters it with a new password and
     * sends them: the replacement holds the new password, and signing in with it works.
     */
    @Test
    public void changePasswordThenSignInWithIt() throws Exception {
        SignInAct signIn = signIn("harbor2024");
        assertTrue(PutongApp.accountManager.isLoggedIn());
        Accounts accounts = server.store(Accounts.class);
        String phone = "1 5550100002";
        String me = accounts.idOfPhone(phone);

        PasswordChangeAct change = Robolectric.buildActivity(PasswordChangeAct.class,
                new Intent(signIn, PasswordChangeAct.class)).setup().get();
        change.sendCodeButton.performClick();
        SignInTest.await(() -> accounts.code(phone) != null);
        change.codeInput.setText(String.valueOf(accounts.code(phone)));
        change.passwordInput.setText("lantern2025");
        assertTrue(change.submitButton.isEnabled());
        change.submitButton.performClick();
        SignInTest.await(change::isFinishing);
        assertTrue(change.isFinishing());
        assertTrue(accounts.passwordMatches(me, "lantern2025"));

        PutongApp.accountManager.logout();
        signIn("lantern2025");
        assertTrue(PutongApp.accountManager.isLoggedIn());
    }

    private static SignInAct signIn(String password) throws InterruptedException {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        act.countryCodeInput.setText("+1");
        act.phoneInput.setText("555 010 0002");
        act.passwordInput.setText(password);
        shadowOf(act).clearNextStartedActivities();
        act.signInButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        return act;
    }
}
