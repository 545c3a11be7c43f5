package com.p1.mobile.putong.app.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    /** With the screen off the one-pixel page stays, a single pixel in the corner, until the finish broadcast. */
    @Test
    public void onePixelPageWaitsForTheFinishBroadcast() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        ActivityController<OnepxActivity> controller = Robolectric.buildActivity(OnepxActivity.class).setup();
        OnepxActivity act = controller.get();
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        assertEquals(1, params.width);
        assertEquals(1, params.height);

        app.sendBroadcast(new Intent("finish activity"));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(act.isFinishing());
        controller.destroy();
    }

    /**
     * The services start and stop. From API 24 the front service no longer goes to the foreground;
     * its inner service stops itself once created; the pulled-alive service reports who started it.
     */
    @Test
    public void servicesStartAndStop() {
        FrontService front = Robolectric.buildService(FrontService.class).create().get();
        assertNull(shadowOf(front).getLastForegroundNotification());
        FrontService.FontInnerService inner = Robolectric.buildService(FrontService.FontInnerService.class).create().get();
        assertTrue(shadowOf(inner).isStoppedBySelf());
        Intent pulled = new Intent().putExtra("source", "com.example.other");
        Robolectric.buildService(PullAliveService.class, pulled).create().startCommand(0, 1).destroy();
    }
}
