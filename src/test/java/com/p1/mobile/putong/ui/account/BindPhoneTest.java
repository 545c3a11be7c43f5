package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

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
public class BindPhoneTest {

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
     * Signed in, the user binds a new number on the bind-phone page (as the bind prompts open it):
     * asks for a code, enters it and sends it; the replacement holds the number on the account.
     */
    @Test
    public void bindPhoneWithTheCode() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String phone = "1 5550100077";

        PhoneVerificationAct bind = Robolectric.buildActivity(PhoneVerificationAct.class,
                PhoneVerificationAct.intent(signIn, CodeAction.bind_mobile)).setup().get();
        bind.countryCodeInput.setText("+1");
        bind.phoneInput.setText("555 010 0077");
        bind.sendCodeToggle.performClick();
        SignInTest.await(() -> accounts.code(phone) != null);
        bind.codeInput.setText(String.valueOf(accounts.code(phone)));
        bind.submitButton.performClick();
        SignInTest.await(bind::isFinishing);

        assertTrue(bind.isFinishing());
        assertEquals(phone, accounts.phoneOf(me));
        assertEquals(me, accounts.idOfPhone(phone));
    }
}
