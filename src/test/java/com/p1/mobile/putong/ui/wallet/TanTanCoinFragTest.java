package com.p1.mobile.putong.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PutongApp;
import app.server.ReplacementServer;

/** The wallet page opens in the main screen, and its charge button opens the coin page. */
@RunWith(RobolectricTestRunner.class)
public class TanTanCoinFragTest {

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

    @Test
    public void chargeOpensCoinPage() throws Exception {
        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        Intent next = shadowOf(act).getNextStartedActivity();
        MainAct main = Robolectric.buildActivity(MainAct.class, next).setup().get();
        main.showFragment("wallet", TanTanCoinFrag::newInstance);
        TanTanCoinFrag[] wallet = new TanTanCoinFrag[1];
        SignInTest.await(() -> (wallet[0] = (TanTanCoinFrag) main.getSupportFragmentManager().findFragmentByTag("wallet")) != null
                && wallet[0].boostButton != null);

        shadowOf(main).clearNextStartedActivities();
        wallet[0].boostButton.performClick();
        Intent[] opened = new Intent[1];
        SignInTest.await(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(CoinAct.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("p_wallet,e_wallet_charge_button,click", opened[0].getStringExtra("from"));
    }
}
