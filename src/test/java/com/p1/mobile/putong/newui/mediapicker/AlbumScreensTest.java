package com.p1.mobile.putong.newui.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.model.PutongApp;
import app.model.VideoInfo2;
import app.model.VideoPlayerView2;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest {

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

    /** The post's cover picker on a video: done writes the frame the player shows beside the video and hands its file back. */
    @Test
    public void chosenCoverFrameIsWrittenAndHandedBack() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dusk.mp4");
        Files.write(video.toPath(), new byte[4096]);
        VideoInfo2 media = new VideoInfo2();
        media.url = video.getPath();
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        NewAlbumSelectFrameAct act = Robolectric.buildActivity(NewAlbumSelectFrameAct.class,
                NewAlbumSelectFrameAct.createIntent(signIn, media)).setup().visible().get();
        SignInTest.await(() -> act.frameStrip.getVisibility() == View.VISIBLE && act.playerContainer.getChildCount() > 0
                && act.playerContainer.getWidth() > 0);
        VideoPlayerView2 player = (VideoPlayerView2) act.playerContainer.getChildAt(0);
        // the system hands the player its surface (no compositor draws under Robolectric)
        player.textureView.setSurfaceTexture(new SurfaceTexture(0));

        Menu menu = ((Toolbar) act.findViewById(R.id.action_bar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        SignInTest.await(act::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        File frame = new File(shadowOf(act).getResultIntent().getStringExtra("framePath"));
        assertEquals(video.getParentFile(), frame.getParentFile());
        assertTrue(frame.length() > 0);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(frame.getPath(), size);
        assertEquals(player.textureView.getWidth(), size.outWidth);
    }
}
