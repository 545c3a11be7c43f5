package com.p1.mobile.putong.ui.secretcrush;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.PopupDialogs;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BindPhonePromptTest {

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
     * The secret crush page's phone-binding prompt opens (its buttons take their text appearance),
     * and the number typed in it gets a bind code that the replacement issued.
     */
    @Test
    public void promptAsksTheReplacementForABindCode() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        SecretCrushAct act = Robolectric.buildActivity(SecretCrushAct.class, new Intent(signIn, SecretCrushAct.class)).setup().get();

        PopupDialogs.showPhoneBindingPrompt(act);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_country_code)).setText("+1");
        ((TextView) dialog.findViewById(R.id.et_mobile_number)).setText("555 010 0099");
        dialog.findViewById(R.id.bt_bind).performClick();

        Accounts accounts = server.store(Accounts.class);
        SignInTest.await(() -> accounts.code(Accounts.phone(1, "5550100099")) != null);
        assertNotNull(accounts.code(Accounts.phone(1, "5550100099")));
    }
}
