package com.p1.mobile.putong.newui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.p1.mobile.putong.newui.mediapicker.CompactMediaPickerAct;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.model.MediaDetail;
import app.model.MediaItem2;
import app.model.PutongApp;
import app.server.MomentRoutes;
import app.server.MusicRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /** The recorder's music button opens the music center: it lists the replacement's categories and its hot music. */
    @Test
    public void musicCenterListsTheCatalogue() throws Exception {
        MediaItem2 folk = new MediaItem2();
        folk.id = "c1";
        folk.name = "Folk";
        folk.category = "folk";
        server.store(MusicRoutes.Catalog.class).categories.add(folk);
        MediaDetail song = new MediaDetail();
        song.id = "m1";
        song.name = "Harbor Song";
        server.store(MomentRoutes.Musics.class).byCategory.put("hot", List.of(song));
        SignInAct signIn = signIn();

        MusicCenterAct act = Robolectric.buildActivity(MusicCenterAct.class, new Intent(signIn, MusicCenterAct.class)).setup().get();
        SignInTest.await(() -> !act.adapter.categories.isEmpty() && !act.adapter.musics.isEmpty());

        assertEquals("Folk", act.adapter.categories.get(0).name);
        assertEquals("Harbor Song", act.adapter.musics.get(0).name);
    }

    /** The post flow's camera opens its recorder; the camera stand-in fails to open, and the screen says so. */
    @Test
    public void recorderSaysTheCameraFailed() throws Exception {
        SignInAct signIn = signIn();
        ShadowToast.reset();

        CompactMediaPickerAct act = Robolectric.buildActivity(CompactMediaPickerAct.class,
                CompactMediaPickerAct.createIntent(signIn, 9, null, true, false)).setup().get();
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);

        assertNotNull(act.recordFrag.getView());
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("相机打开失败，请检查系统相机是否可用", shown.getText().toString());
    }

    /** Liam signs in through SignInAct. */
    private SignInAct signIn() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        return signIn;
    }
}
