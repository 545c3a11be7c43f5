package com.p1.mobile.putong.ui.privatequestion;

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

import java.lang.reflect.Field;

import app.model.PutongApp;
import app.model.VipInfo;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PrivateQuestionUnlockTest {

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
     * A user whose VIP score reaches the limit of the server's private question quota opens the
     * private questions page: it takes them as unlocked once the limit came.
     */
    @Test
    public void vipScoreAtTheLimitUnlocks() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        accounts.profile(accounts.idOfPhone("1 5550100002")).vipInfo = new VipInfo();
        accounts.profile(accounts.idOfPhone("1 5550100002")).vipInfo.score = 50;
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());

        PrivateQuestionAct page = Robolectric.buildActivity(PrivateQuestionAct.class,
                PrivateQuestionAct.createIntent(signIn, accounts.idOfPhone("1 5550100002"), "profile")).setup().get();
        Field unlocked = PrivateQuestionAct.class.getDeclaredField("unlocked");
        unlocked.setAccessible(true);
        SignInTest.await(() -> {
            try {
                return unlocked.getBoolean(page);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(unlocked.getBoolean(page));
    }
}
