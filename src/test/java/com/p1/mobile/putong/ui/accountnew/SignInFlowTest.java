package com.p1.mobile.putong.ui.accountnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.CodeAction;
import app.model.UserSettings;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The welcome screen's button below the intro pages opens the sign-in. */
    @Test
    public void welcomeButtonOpensSignIn() {
        WelcomeAct act = Robolectric.buildActivity(WelcomeAct.class).setup().get();

        ((ViewGroup) act.contentLayout.getChildAt(0)).getChildAt(1).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(SignInAct.class.getName(), next.getComponent().getClassName());
    }

    /** Continue with no number marks the number field and asks the server for nothing. */
    @Test
    public void continueWithoutNumberMarksTheField() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneNumberInputAct.class)
                .putExtra("reason", CodeAction.signup);
        PhoneNumberInputAct act = Robolectric.buildActivity(PhoneNumberInputAct.class, intent).setup().get();

        act.continueButton.performClick();
        assertEquals(act.getString(2131691107), String.valueOf(act.phoneInput.getError()));
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    /** Signing in by phone opens the verification page with the first country's calling code filled in. */
    @Test
    public void phoneSignInFillsTheCountryCode() {
        WelcomeAct welcome = Robolectric.buildActivity(WelcomeAct.class).setup().get();
        Intent intent = PhoneVerificationAct.getSignInIntent(welcome, CodeAction.signin_or_signup);
        PhoneVerificationAct act = Robolectric.buildActivity(PhoneVerificationAct.class, intent).setup().get();

        assertEquals("+" + UserSettings.countries.get(0).callingCode, act.countryCodeInput.getText().toString());
    }
}
