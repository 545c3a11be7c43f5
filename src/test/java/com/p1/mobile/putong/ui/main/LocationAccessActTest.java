package com.p1.mobile.putong.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.model.NotificationStyle;

@RunWith(RobolectricTestRunner.class)
public class LocationAccessActTest {

    /** The user let the app read its storage at the first start, as every screen of the app asks. */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The guide asks for location after a moment; its button opens the permission screen, whose answer closes the guide. */
    @Test
    public void guideOpensThePermissionScreen() throws Exception {
        LocationAccessAct act = Robolectric.buildActivity(LocationAccessAct.class).setup().get();
        // The tick runs on RxJava's clock, then comes back to the main thread.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewWithTag("POSITIVE").performClick();
        ShadowActivity.IntentForResult request = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(NotificationStyle.REQUEST_CODE_LOCATION, request.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, request.intent.getAction());

        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(act.isFinishing());
    }
}
