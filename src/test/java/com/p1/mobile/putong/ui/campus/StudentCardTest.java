package com.p1.mobile.putong.ui.campus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.model.Dialog2;
import app.model.FileUtils3;
import app.model.ImageInfo;
import app.model.Media;
import app.model.PutongApp;
import app.model.SchoolItemView;
import app.model.SchoolVerification;
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class StudentCardTest {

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
     * Signed in, with a school and start time picked, the user picks a photo of each side of the
     * student card, looks at the front on the card page, and sends the verification: the
     * replacement keeps both sides with it.
     */
    @Test
    public void cardSidesAreShownAndSent() throws Exception {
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
        ((SchoolItemView) select.schoolList.getAdapter().getView(0, null, select.schoolList)).itemContainer.performClick();
        shadowOf(student).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        student.startTimeView.performClick();
        ((Dialog2) ShadowDialog.getLatestDialog()).button().performClick();

        String front = pickCard(student, student.frontPhotoLayout, "front.png");
        String back = pickCard(student, student.backPhotoLayout, "back.png");
        student.frontPhotoView.performClick();
        Intent preview = shadowOf(student).getNextStartedActivity();
        StudentCardPreviewAct card = Robolectric.buildActivity(StudentCardPreviewAct.class, preview).setup().get();
        assertEquals(front, card.picture.url);

        student.submitButton.performClick();
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        UserProfile7 profile = server.store(Accounts.class).profile(me);
        SignInTest.await(() -> profile.profile != null && profile.profile.studies != null
                && profile.profile.studies.schoolVerification != null);
        SchoolVerification sent = profile.profile.studies.schoolVerification;
        assertEquals(2, sent.pictures.size());
        assertEquals(front, sent.pictures.get(0).url);
        assertEquals(back, sent.pictures.get(1).url);
    }

    /** The user opens a side's photo sheet, chooses the picker and picks a photo of the card. */
    private static String pickCard(StudentInfoAct student, android.view.View side, String name) throws Exception {
        side.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131297138).performClick();
        Intent picker = shadowOf(student).getNextStartedActivity();
        assertEquals(MediaPickerAct.class.getName(), picker.getComponent().getClassName());
        File file = new File(student.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageInfo photo = new ImageInfo();
        photo.url = FileUtils3.toUri(file.getPath());
        photo.description = "image/png";
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(photo);
        shadowOf(student).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(MediaPickerBaseAct.SELECTED_KEY, picked));
        return photo.url;
    }
}
