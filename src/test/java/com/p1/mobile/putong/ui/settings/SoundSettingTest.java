package com.p1.mobile.putong.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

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

import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SoundSettingTest {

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
     * Signed in, the user picks another notification sound: the replacement keeps it, and the
     * sound page marks it when it opens again.
     */
    @Test
    public void pickedSoundIsKeptAndShownAgain() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");

        SoundManagerAct sounds = Robolectric.buildActivity(SoundManagerAct.class,
                new Intent(signIn, SoundManagerAct.class)).setup().get();
        sounds.soundList.performItemClick(null, 2, 2);
        SignInTest.await(() -> String.valueOf(server.store(Accounts.class).settings(me).get("notifications")).contains("push_LipSound"));
        assertTrue(server.store(Accounts.class).settings(me).get("notifications").contains("push_LipSound"));
        sounds.finish();

        SoundManagerAct again = Robolectric.buildActivity(SoundManagerAct.class,
                new Intent(signIn, SoundManagerAct.class)).setup().get();
        assertEquals(2, ((SoundManagerAct.SoundListAdapter) again.soundList.getAdapter()).selectedIndex);
    }
}
