package com.p1.mobile.putong.newui.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.camera.NewAlbumAct;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import app.model.FileUtils3;
import app.model.Media;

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

    /**
     * The device holds a 16:9 picture: the album lists it, a tap opens its preview, whose edit opens the
     * cropper at the picture's shape; the crop is written at most 1080 wide and goes with the picture to
     * the post's caption.
     */
    @Test
    public void albumPictureCroppedInPreviewGoesToTheCaption() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bay.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(3200, 1800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MatrixCursor store = new MatrixCursor(new String[] {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Video.VideoColumns.DURATION});
        store.addRow(new Object[] {picture.getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 100, 3200, 1800, 0});
        // The device's media store (Robolectric has none) answers the album's scan with this row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return store; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        NewAlbumAct album = Robolectric.buildActivity(NewAlbumAct.class, NewAlbumAct.createIntent(signIn, 9)).setup().visible().get();
        SignInTest.await(() -> album.getSupportFragmentManager().findFragmentByTag("NewAlbumFrag") != null
                && ((NewAlbumFrag) album.getSupportFragmentManager().findFragmentByTag("NewAlbumFrag")).recyclerView.getChildCount() == 1);
        shadowOf(album).clearNextStartedActivities();
        ((NewAlbumFrag) album.getSupportFragmentManager().findFragmentByTag("NewAlbumFrag")).recyclerView.getChildAt(0).performClick();

        NewAlbumPreviewAct preview = Robolectric.buildActivity(NewAlbumPreviewAct.class, shadowOf(album).getNextStartedActivity()).setup().visible().get();
        SignInTest.await(() -> !NewAlbumPreviewAct.getMediaList(preview).isEmpty());
        preview.originalButton.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(preview).getNextStartedActivityForResult();
        NewAlbumCropperAct cropper = Robolectric.buildActivity(NewAlbumCropperAct.class, crop.intent).setup().visible().get();
        SignInTest.await(cropper.cropView::isValid);
        cropper.cropButton.performClick();
        SignInTest.await(cropper::isFinishing);
        shadowOf(preview).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        preview.doneButton.performClick();
        // the next start of the post's caption, the old or the new screen as the UI experiment says (earlier starts are passed)
        Intent[] caption = new Intent[1];
        SignInTest.await(() -> (caption[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && caption[0].getComponent().getClassName().endsWith("CaptionAct"));

        List<Media> posted = (List<Media>) caption[0].getSerializableExtra(caption[0].hasExtra("images") ? "images" : "extra_images");
        assertEquals(1, posted.size());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(FileUtils3.toLocalPath(posted.get(0).url), size);
        assertEquals(1080, size.outWidth);
        assertEquals(1080 * 9 / 16.0, size.outHeight, 1);
    }
}
