package com.p1.mobile.putong.ui.growth.agealert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.growth.agealert.birthdayverify.BirthdayVerifyAct;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.Period;

import app.model.PutongApp;
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BirthdayVerifyTest {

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
     * Signed in, the birthday tips page shows the profile's birthday; the user picks another and
     * confirms it: the replacement keeps it with the age it gives, and so does the app's own profile.
     */
    @Test
    public void pickedBirthdayIsKeptWithItsAge() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        BirthdayVerifyAct act = Robolectric.buildActivity(BirthdayVerifyAct.class,
                new Intent(signIn, BirthdayVerifyAct.class)).setup().get();
        ViewGroup page = (ViewGroup) button(act.findViewById(android.R.id.content)).getParent();
        TextView birthday = (TextView) page.getChildAt(1);
        assertEquals("1995-09-30", birthday.getText().toString());

        birthday.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-05-17", birthday.getText().toString());
        page.getChildAt(2).performClick();
        SignInTest.await(act::isFinishing);

        assertTrue(act.isFinishing());
        int age = Period.between(LocalDate.of(1990, 5, 17), LocalDate.now()).getYears();
        UserProfile7 kept = server.store(Accounts.class).profile(PutongApp.accountManager.getUserId());
        assertEquals("1990-05-17", kept.birthday);
        assertEquals(Integer.valueOf(age), kept.age);
        assertEquals(Integer.valueOf(age), PutongApp.userSession.me().age);
    }

    /** The page's confirm button, the first button of the view tree. */
    private static Button button(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
