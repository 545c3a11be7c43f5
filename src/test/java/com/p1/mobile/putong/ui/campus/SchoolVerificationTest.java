package com.p1.mobile.putong.ui.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.Dialog2;
import app.model.PutongApp;
import app.model.SchoolItemView;
import app.model.SchoolVerification;
import app.model.UserProfile7;
import app.model.VerificationStatus;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SchoolVerificationTest {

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
     * Signed in, the user opens the school verification, picks a school from the list the servers
     * hold and a start time, and sends it: the server keeps it on the user's profile, pending.
     */
    @Test
    public void pickSchoolAndSendVerification() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());

        StudentInfoAct student = Robolectric.buildActivity(StudentInfoAct.class,
                StudentInfoAct.createIntent(signIn, "settings", false)).setup().get();
        student.schoolNameView.performClick();
        Intent pick = shadowOf(student).getNextStartedActivity();
        SelectSchoolAct select = Robolectric.buildActivity(SelectSchoolAct.class, pick).setup().get();
        SignInTest.await(() -> select.schoolList.getAdapter() != null && select.schoolList.getAdapter().getCount() > 0);
        assertEquals(6, select.schoolList.getAdapter().getCount());
        SchoolItemView first = (SchoolItemView) select.schoolList.getAdapter().getView(0, null, select.schoolList);
        assertEquals("Ashford University", first.firstItem.getText().toString());
        first.itemContainer.performClick();
        assertTrue(select.isFinishing());
        shadowOf(student).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        student.startTimeView.performClick();
        ((Dialog2) ShadowDialog.getLatestDialog()).button().performClick();
        student.submitButton.performClick();
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        UserProfile7 profile = server.store(Accounts.class).profile(me);
        SignInTest.await(() -> profile.profile != null && profile.profile.studies != null
                && profile.profile.studies.schoolVerification != null);
        SchoolVerification sent = profile.profile.studies.schoolVerification;
        assertEquals(server.store(app.server.SchoolRoutes.Schools.class).schools.get(0).id, sent.school);
        assertEquals(VerificationStatus.pending, sent.status);
        assertTrue(sent.startTime.endsWith("-09-01"));
    }
}
