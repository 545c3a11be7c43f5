package com.p1.mobile.putong.api.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushAct;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.LocalMessage;
import app.model.PutongApp;
import app.model.UserSession;
import app.server.ReplacementServer;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class NetPushReceiverTest {

    @After
    public void signOut() {
        PutongApp.setSession(null);
    }

    /** The session's push handler takes the broadcast, and the message it carries is posted. */
    @Test
    public void pushIsHandedToTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        PutongApp.setSession(new UserSession());
        JsonObject extra = new JsonObject();
        extra.addProperty("custom", "{\"gid\":\"n1\",\"title\":\"net\",\"value\":\"hi\",\"stackId\":21}");
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra.toString()));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(21);
        assertEquals("net", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /** The crush reminder's alarm, with a screen in front, asks the servers for the crush state, then opens the secret crush screen. */
    @Test
    public void localMessageOpensSecretCrush() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ReplacementServer server = ReplacementServer.start(0);
        try {
            PutongApp.accountManager.logout();
            SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
            shadowOf(act).clearNextStartedActivities();
            new LocalMsgReceiver().onReceive(act, new Intent("local_message").putExtra("extra_local_message", new LocalMessage()));
            SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);
            assertEquals(SecretCrushAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        } finally {
            PutongApp.accountManager.logout();
            server.stop();
        }
    }
}
