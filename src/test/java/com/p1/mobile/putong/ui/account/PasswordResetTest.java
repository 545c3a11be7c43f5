package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.CodeAction;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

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
     * A signed-out user who forgot the password taps the link on the sign-in page, gets a code for
     * the phone, enters it and a new password: the replacement keeps it, and signing in with it works.
     */
    @Test
    public void forgottenPasswordIsReplacedByCode() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.forgotPasswordView.performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(CodeAction.forgot_password, next.getSerializableExtra("reason"));
        PhoneVerificationAct verify = Robolectric.buildActivity(PhoneVerificationAct.class, next).setup().get();

        Accounts accounts = server.store(Accounts.class);
        String phone = "1 5550100002";
        verify.countryCodeInput.setText("+1");
        verify.phoneInput.setText("5550100002");
        verify.sendCodeToggle.performClick();
        SignInTest.await(() -> accounts.code(phone) != null);
        verify.codeInput.setText(String.valueOf(accounts.code(phone)));
        verify.submitButton.performClick();
        SignInTest.await(() -> shadowOf(verify).peekNextStartedActivity() != null);

        Intent form = shadowOf(verify).getNextStartedActivity();
        assertEquals(PasswordResetAct.class.getName(), form.getComponent().getClassName());
        PasswordResetAct reset = Robolectric.buildActivity(PasswordResetAct.class, form).setup().get();
        reset.passwordInput.setText("beacon2026");
        assertTrue(reset.submitButton.isEnabled());
        reset.submitButton.performClick();
        SignInTest.await(reset::isFinishing);
        assertTrue(accounts.passwordMatches(accounts.idOfPhone(phone), "beacon2026"));

        PutongApp.accountManager.logout();
        LikersAndVipTest.signIn("555 010 0002", "beacon2026");
        assertEquals(accounts.idOfPhone(phone), PutongApp.accountManager.getUserId());
    }
}
