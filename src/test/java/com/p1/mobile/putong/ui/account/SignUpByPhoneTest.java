package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.model.CodeAction;
import app.model.FileUtils3;
import app.model.Gender;
import app.model.ImageInfo;
import app.model.ProcessingLevel;
import app.model.PutongApp;
import app.model.SignUpStart;
import app.model.UserProfile7;
import app.model.UserSettings;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpByPhoneTest {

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
     * A new user signs up from the welcome screen: the phone, then the code the replacement issued;
     * the checked number goes on to the sign-up form (name, birthday, gender, password, picture),
     * which creates the account at the replacement and opens the main screen.
     */
    @Test
    public void signUpWithPhoneCode() throws Exception {
        WelcomeAct welcome = Robolectric.buildActivity(WelcomeAct.class).setup().get();
        ((ViewGroup) welcome.contentLayout.getChildAt(0)).getChildAt(2).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(CodeAction.signup, next.getSerializableExtra("reason"));
        PhoneVerificationAct verify = Robolectric.buildActivity(PhoneVerificationAct.class, next).setup().get();

        Accounts accounts = server.store(Accounts.class);
        String phone = Accounts.phone(UserSettings.countries.get(0).callingCode, "5550199");
        verify.phoneInput.setText("5550199");
        verify.sendCodeToggle.performClick();
        SignInTest.await(() -> accounts.code(phone) != null);
        verify.codeInput.setText(String.valueOf(accounts.code(phone)));
        verify.submitButton.performClick();
        SignInTest.await(() -> shadowOf(verify).peekNextStartedActivity() != null);

        Intent form = shadowOf(verify).getNextStartedActivity();
        assertEquals(SignUpDetailsAct.class.getName(), form.getComponent().getClassName());
        SignUpStart start = (SignUpStart) form.getSerializableExtra("data");
        assertEquals("5550199", start.phoneNumber);
        assertEquals(UserSettings.countries.get(0).callingCode, start.countryCode);
        assertNull(accounts.idOfPhone(phone));

        SignUpDetailsAct details = Robolectric.buildActivity(SignUpDetailsAct.class, form).setup().get();
        details.nameInput.setText("Zoe");
        details.femaleButton.performClick();
        details.birthdatePicker.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1997, 2, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        details.passwordInput.setText("willow2024");

        ((View) details.avatarView.getParent()).performClick();
        Intent pick = shadowOf(details).getNextStartedActivity();
        File photo = new File(details.getCacheDir(), "zoe.jpg");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        assertEquals(MediaPickerAct.class.getName(), pick.getComponent().getClassName());
        // The picker's answer for one cropped picture (MediaPickerAct.returnSingleImage).
        ImageInfo picked = new ImageInfo();
        picked.kind = ProcessingLevel.preprocessed;
        picked.url = FileUtils3.toUrl(photo.getPath());
        picked.description = "image/jpeg";
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(MediaPickerAct.SELECTED_KEY, new ArrayList<>(Collections.singletonList(picked))));

        details.continueButton.performClick();
        SignInTest.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        String id = accounts.idOfPhone(phone);
        assertEquals(id, PutongApp.accountManager.getUserId());
        UserProfile7 made = accounts.profile(id);
        assertEquals("Zoe", made.name);
        assertEquals(Gender.female, made.gender);
        assertEquals("1997-03-14", made.birthday);
        assertEquals(1, made.mediaList.size());
        assertTrue(details.isFinishing());
        assertEquals(MainAct.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
