package com.p1.mobile.putong.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PushNotifier;
import app.model.PutongApp;
import app.model.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SysnotifListenerTest {

    @After
    public void signOut() {
        PutongApp.setSession(null);
    }

    /** The close button of the app's own notice takes it out of the tray. */
    @Test
    public void closeTakesTheNoticeAway() {
        Context app = RuntimeEnvironment.getApplication();
        PutongApp.setSession(new UserSession());
        PushNotifier.init(app);
        PushNotifier.showCalendarNotification();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());

        new SysnotifListener().onReceive(app, new Intent("ongoing_close"));

        assertEquals(0, shadowOf(manager).size());
        assertFalse(PutongApp.userSession.sessionManager.notificationVisible);
    }
}
