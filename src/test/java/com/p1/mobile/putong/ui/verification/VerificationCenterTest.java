package com.p1.mobile.putong.ui.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.AccountInfo;
import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class VerificationCenterTest {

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
     * The verification centre shows the avatar verification's state that the replacement holds:
     * not verified at first, under review once the selfie was sent (as the confirm dialog sends it).
     */
    @Test
    public void centreShowsTheAvatarState() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        VerificationCenterFrag frag = open(signIn);
        String none = frag.getString(2131691315);
        SignInTest.await(() -> none.equals(frag.avatarStatusView.getText().toString()));
        assertEquals(none, frag.avatarStatusView.getText().toString());

        PutongApp.api.verification.uploadSelfie(new AccountInfo()).toBlocking().single();
        VerificationCenterFrag again = open(signIn);
        String pending = again.getString(2131691299);
        SignInTest.await(() -> pending.equals(again.avatarStatusView.getText().toString()));
        assertEquals(pending, again.avatarStatusView.getText().toString());
    }

    private static VerificationCenterFrag open(SignInAct signIn) {
        VerificationCenterAct act = Robolectric.buildActivity(VerificationCenterAct.class,
                VerificationCenterAct.createIntent(signIn, false)).setup().get();
        return (VerificationCenterFrag) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
