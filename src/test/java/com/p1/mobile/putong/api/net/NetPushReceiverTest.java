package com.p1.mobile.putong.api.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PutongApp;
import app.model.UserSession;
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
}
