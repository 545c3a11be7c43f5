package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.model.CodeAction;
import app.model.PutongApp;
import app.model.SignUpStart;
import app.model.UserSettings;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpByPhoneTest {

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
     * A new user signs up from the welcome screen: the phone, then the code the replacement issued;
     * the checked number goes on to the sign-up form (name, birthday, gender, password, picture).
     */
    @Test
    public void signUpWithPhoneCode() throws Exception {
        WelcomeAct welcome = Robolectric.buildActivity(WelcomeAct.class).setup().get();
        ((ViewGroup) welcome.contentLayout.getChildAt(0)).getChildAt(2).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(CodeAction.signup, next.getSerializableExtra("reason"));
        PhoneVerificationAct verify = Robolectric.buildActivity(PhoneVerificationAct.class, next).setup().get();

        Accounts accounts = server.store(Accounts.class);
        String phone = Accounts.phone(UserSettings.countries.get(0).callingCode, "5550199");
        verify.phoneInput.setText("5550199");
        verify.sendCodeToggle.performClick();
        SignInTest.await(() -> accounts.code(phone) != null);
        verify.codeInput.setText(String.valueOf(accounts.code(phone)));
        verify.submitButton.performClick();
        SignInTest.await(() -> shadowOf(verify).peekNextStartedActivity() != null);

        Intent form = shadowOf(verify).getNextStartedActivity();
        assertEquals(SignUpDetailsAct.class.getName(), form.getComponent().getClassName());
        SignUpStart start = (SignUpStart) form.getSerializableExtra("data");
        assertEquals("5550199", start.phoneNumber);
        assertEquals(UserSettings.countries.get(0).callingCode, start.countryCode);
        assertNull(accounts.idOfPhone(phone));
    }
}
