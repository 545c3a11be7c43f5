package app.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.p1.mobile.longlink.msg.LongLinkGiftMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;
import com.xiaomi.mipush.sdk.PushMessageHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The Alibaba and Xiaomi push receivers, and what the long link reads and sends. */
@RunWith(RobolectricTestRunner.class)
public class PushAndLongLinkTest {

    @After
    public void signOut() {
        PutongApp.setSession(null);
    }

    @Test
    public void aliPushMessageIsPosted() {
        Application app = RuntimeEnvironment.getApplication();
        PutongApp.setSession(new UserSession());
        new AliPushReceiver().onReceive(app, new Intent().putExtra("content", "{\"gid\":\"a1\",\"title\":\"ali\",\"value\":\"hi\",\"stackId\":31}"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(31);
        assertEquals("ali", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /** The Xiaomi broadcast goes on to the SDK's handler service with its action and extras. */
    @Test
    public void xiaomiBroadcastGoesToTheHandler() {
        Application app = RuntimeEnvironment.getApplication();
        new PushMessageReceiver().onReceive(app, new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("key_message", "m1"));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushMessageHandler.class.getName(), started.getComponent().getClassName());
        assertEquals("com.xiaomi.mipush.RECEIVE_MESSAGE", started.getAction());
        assertEquals("m1", started.getStringExtra("key_message"));
    }

    /** A gift received over the long link reaches the room's gift display with its sender, gift and combo. */
    @Test
    public void receivedGiftReachesTheRoom() throws Exception {
        LongLinkGiftMessage.LiveGiftReceivedMsg sent = LongLinkGiftMessage.LiveGiftReceivedMsg.newBuilder()
                .setUserName("ann").setAvatarUrl("http://localhost/a.jpg").setGiftKey("rose").setComboCount(3).build();
        LongLinkGiftMessage.LiveGiftReceivedMsg received = (LongLinkGiftMessage.LiveGiftReceivedMsg) sent.getParserForType().parseFrom(sent.toByteArray());
        GiftController controller = new GiftController();
        LiveChatDispatcher.Instance.getInstance().giftController = controller;
        List<GiftEvent> events = new ArrayList<>();
        controller.giftEvents.subscribe(events::add);

        new LiveGiftHandler().accepts(received, new Packet(LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVE_GIFT_RECEIVED, "g1", received));

        assertEquals("ann", events.get(0).userName);
        assertEquals("rose", events.get(0).giftKey);
        assertEquals(3, events.get(0).comboCount);
    }

    /** The long link's sign-in carries the device's last known position. */
    @Test
    public void authCarriesTheLastKnownLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(1000L);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);

        LongLinkMessage.Location location = LongLinkPref.getLocation(null);

        assertEquals(39.9, location.getLatitude(), 1e-9);
        assertEquals(116.4, location.getLongitude(), 1e-9);
    }
}
