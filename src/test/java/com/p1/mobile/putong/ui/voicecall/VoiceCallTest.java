package com.p1.mobile.putong.ui.voicecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.model.CallSession;
import app.model.PutongApp;
import app.model.UserProfile7;
import app.model.VoiceCallManager;
import app.server.Accounts;
import app.server.ReplacementServer;

/**
 * A call invitation rings on the call screen; accepting it goes to the RTC engine,
 * whose stand-in refuses to join, and the screen shows the call hung up.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {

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
    public void acceptedCallIsRefusedByTheRtcEngine() throws Exception {
        // the phone's ringtone, which the call plays while it rings
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                VoiceCallManager.RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(30000, 0));
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        PutongApp.userSession.notifyManager.fetchCards().toBlocking().single();
        UserProfile7 caller = PutongApp.userSession.findUser(ava);
        VoiceCallManager calls = PutongApp.voiceCallManager;
        calls.onIncomingCall(new CallSession("call-1", "channel-1", ava), caller);

        VoiceCallAct act = Robolectric.buildActivity(VoiceCallAct.class).setup().get();
        SignInTest.await(() -> "Ava".equals(act.nameText.getText().toString()));
        assertEquals("邀请您进行语音通话", act.statusText.getText().toString());
        assertEquals(View.VISIBLE, act.acceptContainer.getVisibility());

        act.acceptContainer.performClick();
        SignInTest.await(() -> "已挂断".equals(act.statusText.getText().toString()));
        assertEquals("已挂断", act.statusText.getText().toString());
        assertEquals(VoiceCallManager.CallState.HOLD, calls.getState());
        assertNotNull(calls.mRtcEngine);
    }
}
