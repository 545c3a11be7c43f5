package com.p1.mobile.putong.api.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.model.Analytics;
import app.model.PushNotification;
import app.model.PutongApp;
import app.model.UserSession;
import cn.jpush.android.api.JPushInterface;

/** A push that a vendor's receiver hands on reaches the push manager, which posts it in the tray. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        PutongApp.setSession(new UserSession());
    }

    @After
    public void signOut() {
        PutongApp.setSession(null);
    }

    static String notice(String gid, String title, int stack) {
        return "{\"gid\":\"" + gid + "\",\"title\":\"" + title + "\",\"value\":\"hello\",\"stackId\":" + stack + "}";
    }

    static Notification posted(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    static String title(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void jpushMessageIsPosted() {
        JsonObject extra = new JsonObject();
        extra.addProperty("custom", notice("j1", "jpush", 11));
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra.toString());
        new JPushReceiver().onReceive(app, intent);

        assertEquals("jpush", title(posted(app, 11)));
    }

    @Test
    public void huaweiMessageIsPostedOnce() {
        Intent intent = new Intent().putExtra("msg_data", notice("h1", "huawei", 12).getBytes());
        new HWPushReceiver().onReceive(app, intent);
        assertEquals("huawei", title(posted(app, 12)));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        // The same message through a second channel is not shown again.
        JsonObject extra = new JsonObject();
        extra.addProperty("custom", notice("h1", "huawei", 12));
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra.toString()));

        assertEquals(0, shadowOf(manager).size());
    }

    /** A vivo notice comes in clicked: the push manager hands it on to the app, and the tray gets nothing new. */
    @Test
    public void vivoClickIsHandedOn() {
        List<PushNotification> handed = new ArrayList<>();
        Analytics.pushManager.notifications.subscribe(handed::add);
        new ViVoPushReceiver().onReceive(app, new Intent().putExtra("custom", notice("v1", "vivo", 13)));

        assertEquals("vivo", handed.get(0).title);
        assertNull(posted(app, 13));
    }

    /** A Firebase message that starts the messaging service is posted, and the service stops itself. */
    @Test
    public void fcmMessageIsPostedAndTheServiceStops() {
        Intent message = new Intent().putExtra("custom", notice("f1", "fcm", 14)).putExtra("google.sent_time", 1L);
        ServiceController<MessagingService> service = Robolectric.buildService(MessagingService.class, message).create().startCommand(0, 1);

        assertEquals("fcm", title(posted(app, 14)));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }
}
