package com.p1.mobile.putong.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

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
import app.server.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
public class CoinBalanceTest {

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

    /** The coin page shows the balance the replacement holds for the account. */
    @Test
    public void showsTheServersBalance() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        server.store(WalletRoutes.Wallets.class).coins.put(me, 120L);

        CoinAct act = Robolectric.buildActivity(CoinAct.class, CoinAct.newIntent(signIn, 0, null)).setup().get();
        CoinFrag frag = (CoinFrag) act.getSupportFragmentManager().findFragmentById(2131298526);
        SignInTest.await(() -> "120".equals(frag.balanceText.getText().toString()));
        assertEquals("120", frag.balanceText.getText().toString());
    }
}
