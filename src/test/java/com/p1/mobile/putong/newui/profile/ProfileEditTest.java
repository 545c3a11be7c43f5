package com.p1.mobile.putong.newui.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.model.Dialog2;
import app.model.ProfileMediaView;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.UploadRoutes;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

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
     * Signed in, the user edits the own profile's name and leaves the page: the replacement holds
     * the new name, and the edit page shows it when it opens again.
     */
    @Test
    public void editNameIsSavedAndShownAgain() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");

        ProfileEditAct edit = Robolectric.buildActivity(ProfileEditAct.class,
                NewProfileAct.newIntentWithEdit(signIn, me, "profile", false, true)).setup().get();
        ProfileEditFrag frag = (ProfileEditFrag) edit.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> frag.editingUser != null);
        frag.nameRow.performClick();
        Dialog2 dialog = (Dialog2) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getContentView()).setText("Liam Walker");
        dialog.button().performClick();
        edit.onBackPressed();
        SignInTest.await(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertEquals("Liam Walker", server.store(Accounts.class).profile(me).name);

        ProfileEditAct again = Robolectric.buildActivity(ProfileEditAct.class,
                NewProfileAct.newIntentWithEdit(signIn, me, "profile", false, true)).setup().get();
        ProfileEditFrag shown = (ProfileEditFrag) again.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> shown.editingUser != null);
        assertEquals("Liam Walker", shown.nameValue.getText().toString());
    }

    /**
     * The basic info page: the user types a company and backs out; the replacement holds it, and
     * the page shows it when it opens again.
     */
    @Test
    public void basicInfoCompanyIsSavedAndShownAgain() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        ProfileBasicInfoAct info = Robolectric.buildActivity(ProfileBasicInfoAct.class,
                ProfileBasicInfoAct.newIntent(signIn, me)).setup().get();
        SignInTest.await(() -> info.editingUser != null);
        // a click waits for the page's option lists, which load in the background
        SignInTest.await(() -> { info.thirdValueView.performClick(); return ShadowDialog.getLatestDialog() != null; });
        Dialog2 dialog = (Dialog2) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getContentView().findViewById(R.id.commentInput)).setText("Harbor Lines");
        dialog.button().performClick();
        info.onBackPressed();
        SignInTest.await(info::isFinishing);
        assertEquals("Harbor Lines", server.store(Accounts.class).profile(me).profile.work.company);

        ProfileBasicInfoAct again = Robolectric.buildActivity(ProfileBasicInfoAct.class,
                ProfileBasicInfoAct.newIntent(signIn, me)).setup().get();
        SignInTest.await(() -> again.serverUser != null);
        assertEquals("Harbor Lines", again.thirdValueView.getText().toString());
    }

    /**
     * The basic info page: the user types a company and the page is recreated (e.g. rotated)
     * before leaving; once the users load again the page still shows the typed company, and
     * backing out saves it.
     */
    @Test
    public void basicInfoTypedCompanyIsShownAfterRecreation() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        ActivityController<ProfileBasicInfoAct> controller = Robolectric.buildActivity(ProfileBasicInfoAct.class,
                ProfileBasicInfoAct.newIntent(signIn, me)).setup();
        ProfileBasicInfoAct info = controller.get();
        SignInTest.await(() -> info.editingUser != null);
        SignInTest.await(() -> { info.thirdValueView.performClick(); return ShadowDialog.getLatestDialog() != null; });
        Dialog2 dialog = (Dialog2) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getContentView().findViewById(R.id.commentInput)).setText("Harbor Lines");
        dialog.button().performClick();
        assertEquals("Harbor Lines", info.thirdValueView.getText().toString());

        ProfileBasicInfoAct recreated = controller.recreate().get();
        SignInTest.await(() -> recreated.serverUser != null);
        assertEquals("Harbor Lines", recreated.thirdValueView.getText().toString());
        recreated.onBackPressed();
        SignInTest.await(recreated::isFinishing);
        assertEquals("Harbor Lines", server.store(Accounts.class).profile(me).profile.work.company);
    }

    /**
     * The user adds a tag of their own on the edit page and leaves it: the replacement holds it,
     * and the tags page lists it.
     */
    @Test
    public void addedTagIsSavedAndListed() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        ProfileEditAct edit = Robolectric.buildActivity(ProfileEditAct.class,
                NewProfileAct.newIntentWithEdit(signIn, me, "profile", false, true)).setup().get();
        ProfileEditFrag frag = (ProfileEditFrag) edit.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> frag.editingUser != null);
        SignInTest.await(() -> { frag.tagRow.performClick(); return ShadowDialog.getLatestDialog() != null; });
        ((Dialog2) ShadowDialog.getLatestDialog()).getContentView().performClick();
        Dialog2 input = (Dialog2) ShadowDialog.getLatestDialog();
        ((EditText) input.getContentView()).setText("Jazz");
        input.button().performClick();
        ((Dialog2) ShadowDialog.getLatestDialog()).button().performClick();
        edit.onBackPressed();
        SignInTest.await(edit::isFinishing);
        assertEquals("Jazz", server.store(Accounts.class).profile(me).profile.tags.get(0).value);

        MyTagsAct tags = Robolectric.buildActivity(MyTagsAct.class, MyTagsAct.newIntent(signIn, me)).setup().get();
        SignInTest.await(() -> tags.tagList.getAdapter().getCount() == 1);
        View row = tags.tagList.getAdapter().getView(0, null, tags.tagList);
        assertEquals("Jazz", ((TextView) row.findViewById(2131298896)).getText().toString());
    }

    /**
     * The user taps the edit page's empty photo slot and picks (and crops) a picture of the device:
     * it is uploaded to the replacement, saved on the profile when the page is left, and the edit
     * page shows it in that slot when it opens again.
     */
    @Test
    public void addedPhotoIsUploadedSavedAndShownAgain() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pier.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ProfileEditAct edit = Robolectric.buildActivity(ProfileEditAct.class,
                NewProfileAct.newIntentWithEdit(signIn, me, "profile", false, true)).setup().visible().get();
        ProfileEditFrag frag = (ProfileEditFrag) edit.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> frag.editingUser != null);
        ProfileMediaView slot = (ProfileMediaView) frag.photoGridView.getChildAt(1);
        shadowOf(edit).clearNextStartedActivities();
        slot.onTapped();
        Intent opened = shadowOf(edit).getNextStartedActivity();
        MediaPickerAct picker = Robolectric.buildActivity(MediaPickerAct.class, opened).setup().get();
        picker.returnSingleImage(file.getPath());
        shadowOf(edit).receiveResult(opened, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        SignInTest.await(() -> slot.media != null && slot.media.url.startsWith("http"));
        edit.onBackPressed();
        SignInTest.await(edit::isFinishing);
        String url = "http://127.0.0.1:" + server.port() + "/v1/media/1";
        assertEquals(url, server.store(Accounts.class).profile(me).mediaList.get(1).url);
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.store(UploadRoutes.Uploads.class).bytes.get("1"));

        ProfileEditAct again = Robolectric.buildActivity(ProfileEditAct.class,
                NewProfileAct.newIntentWithEdit(signIn, me, "profile", false, true)).setup().visible().get();
        ProfileEditFrag shown = (ProfileEditFrag) again.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> shown.editingUser != null);
        assertEquals(url, ((ProfileMediaView) shown.photoGridView.getChildAt(1)).media.url);
    }
}
