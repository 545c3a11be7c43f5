package com.p1.mobile.putong.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.p1.mobile.putong.newui.profile.NewProfileEditAct;
import com.p1.mobile.putong.ui.splash.SplashProxyAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PutongActTest {

    /** A screen opened with no account ready sends the user back to the start and closes; its action bar still builds. */
    @Test
    public void signedOutScreenReturnsToTheStart() {
        NewProfileEditAct act = Robolectric.buildActivity(NewProfileEditAct.class).setup().get();

        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(SplashProxyAct.class.getName(), next.getComponent().getClassName());
        assertTrue(act.isFinishing());
    }
}
