package com.p1.mobile.putong.newui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.camera.momosdk.Photo;
import com.p1.mobile.putong.newui.mediapicker.CompactMediaPickerAct;
import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;
import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.model.MediaDetail;
import app.model.MediaItem2;
import app.model.Moment;
import app.model.MomentRepository;
import app.model.MusicInfo;
import app.model.MusicItemView;
import app.model.PutongApp;
import app.model.VideoInfo2;
import app.server.MomentRoutes;
import app.server.MusicRoutes;
import app.server.ReplacementServer;
import rx.subjects.BehaviorSubject;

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

        ActivityController<MusicCenterAct> screen = Robolectric.buildActivity(MusicCenterAct.class, new Intent(signIn, MusicCenterAct.class)).setup();
        MusicCenterAct act = screen.get();
        SignInTest.await(() -> !act.adapter.categories.isEmpty() && !act.adapter.musics.isEmpty());

        assertEquals("Folk", act.adapter.categories.get(0).name);
        assertEquals("Harbor Song", act.adapter.musics.get(0).name);
        // the user leaves it: its later pages must not load into the next test's signed-out app
        screen.destroy();
    }

    /**
     * A category's list from the music center: the user taps its music, which is downloaded from where
     * its audio url points and played, then uses it: the downloaded file comes back with its length.
     */
    @Test
    public void usedMusicIsDownloadedAndHandedBack() throws Exception {
        server.store(MusicRoutes.Catalog.class).audio.put("m2", new byte[2048]);
        MediaDetail song = new MediaDetail();
        song.id = "m2";
        song.name = "Tide";
        song.audio = new MusicInfo();
        song.audio.url = "http://127.0.0.1:" + server.port() + "/v1/musics/m2/audio";
        server.store(MomentRoutes.Musics.class).byCategory.put("folk", List.of(song));
        MediaItem2 folk = new MediaItem2();
        folk.name = "Folk";
        folk.category = "folk";
        // Robolectric decodes no audio: its player reads 9 seconds from any file
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(9000, 0));
        SignInAct signIn = signIn();

        MusicListAct act = Robolectric.buildActivity(MusicListAct.class, MusicListAct.createIntent(signIn, folk)).setup().visible().get();
        SignInTest.await(() -> act.musicList.getChildCount() == 2);
        act.musicList.getChildAt(0).performClick();
        SignInTest.await(() -> act.musicAdapter.musicList.get(0).level == 3);
        ((MusicItemView) act.musicList.getChildAt(0)).downloadView.performClick();
        SignInTest.await(act::isFinishing);

        MusicContent used = (MusicContent) shadowOf(act).getResultIntent().getSerializableExtra("result_selected");
        assertEquals("m2", used.id);
        assertEquals(9000, used.length);
        assertEquals(2048, new File(used.path).length());
    }

    /** A song's favourite mark, tapped twice from its category's list: the first tap marks it, the second unmarks it. */
    @Test
    public void secondFavouriteTapUnmarksTheSong() throws Exception {
        MediaDetail song = new MediaDetail();
        song.id = "m3";
        song.name = "Tide";
        song.audio = new MusicInfo();
        server.store(MomentRoutes.Musics.class).byCategory.put("folk", List.of(song));
        MediaItem2 folk = new MediaItem2();
        folk.name = "Folk";
        folk.category = "folk";
        SignInAct signIn = signIn();
        MusicRoutes.Catalog catalog = server.store(MusicRoutes.Catalog.class);
        String me = PutongApp.accountManager.getUserId();
        BehaviorSubject<List<MediaDetail>> folkMusic = PutongApp.userSession.musicRepository.getMusicList("folk");
        AtomicInteger loads = new AtomicInteger();
        folkMusic.skip(folkMusic.hasValue() ? 1 : 0).subscribe(list -> loads.incrementAndGet());

        // the list loads before the screen is shown; shown, its last row asks for the next page, which brings the list again
        ActivityController<MusicListAct> screen = Robolectric.buildActivity(MusicListAct.class, MusicListAct.createIntent(signIn, folk))
                .create().start().postCreate(null).resume();
        MusicListAct act = screen.get();
        SignInTest.await(() -> loads.get() == 1);
        screen.visible();
        SignInTest.await(() -> loads.get() == 2 && act.musicAdapter.musicList == folkMusic.getValue() && act.musicList.getChildCount() > 0);
        MusicItemView row = (MusicItemView) act.musicList.getChildAt(0);
        ShadowToast.reset();
        row.favView.performClick();
        SignInTest.await(() -> ShadowToast.showedCustomToast("收藏成功", android.R.id.message));
        assertEquals(List.of("m3"), catalog.favorites.get(me));
        ShadowToast.reset();
        row.favView.performClick();
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(List.of(), catalog.favorites.get(me));
    }

    /**
     * A video moment posted with a music: the music's page, opened from that music, lists the moment
     * that the replacement keeps under it.
     */
    @Test
    public void musicPageListsItsMoments() throws Exception {
        signIn();
        new MomentRepository().post(Moment.jsonSchema.fromJson("{\"value\":\"harbor\",\"media\":[{\"mediaType\":\"image/jpeg\","
                + "\"url\":\"http://127.0.0.1/c.jpg\",\"attachments\":[{\"mediaType\":\"video/mp4\",\"url\":\"http://127.0.0.1/v.mp4\","
                + "\"duration\":9,\"audio\":{\"musicId\":\"m1\"}}]}]}"));
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        SignInTest.await(() -> !moments.byId.isEmpty());
        MediaDetail song = new MediaDetail();
        song.id = "m1";
        song.name = "Harbor Song";
        song.cover = "http://127.0.0.1/harbor.jpg";

        ActivityController<MusicAggregateAct> screen = Robolectric.buildActivity(MusicAggregateAct.class,
                MusicAggregateAct.createIntent(RuntimeEnvironment.getApplication(), song)).setup();
        MusicAggregateAct act = screen.get();
        SignInTest.await(() -> !act.adapter.topics.isEmpty());

        assertEquals(moments.byId.keySet().iterator().next(), act.adapter.topics.get(0).id);
        assertEquals(3, act.listView.getAdapter().getItemCount());
        assertEquals("Harbor Song", act.musicNameView.getText().toString());
        screen.destroy();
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

    /** The camera's photo goes to the image editor; done writes the picture and hands its file back. */
    @Test
    public void editedPhotoIsSavedAndHandedBack() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo photo = new Photo(0, picture.getPath());
        photo.filePath = picture.getPath();
        SignInAct signIn = signIn();
        ImageEditAct act = Robolectric.buildActivity(ImageEditAct.class, ImageEditAct.createIntent(signIn, photo, null)).setup().get();

        ((ViewGroup) act.imageView.getParent()).getChildAt(2).performClick();
        SignInTest.await(act::isFinishing);

        String path = shadowOf(act).getResultIntent().getStringExtra(ImageEditAct.EXTRA_FILE);
        assertNotEquals(picture.getPath(), path);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(640, size.outWidth);
        assertEquals(480, size.outHeight);
    }

    /**
     * An album video of 20 seconds: the trimmer keeps its first 15 and hands it to the editor; next exports it
     * through the video SDK's stand-in, and the post's caption opens with the exported video.
     */
    @Test
    public void editedVideoReachesThePost() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.mp4");
        Files.write(video.toPath(), new byte[4096]);
        VideoInfo2 media = new VideoInfo2();
        media.url = video.getPath();
        media.ratio = 20000;
        SignInAct signIn = signIn();
        NewAlbumVideoEditAct trim = Robolectric.buildActivity(NewAlbumVideoEditAct.class,
                NewAlbumVideoEditAct.createIntent(signIn, media)).setup().visible().get();
        SignInTest.await(() -> trim.rangeSelector.getVisibility() == View.VISIBLE);
        Menu menu = ((Toolbar) trim.findViewById(R.id.action_bar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent edit = started(VideoEditAct.class);
        assertEquals(15000L, edit.getBundleExtra(VideoEditAct.EXTRA_ARGS).getLong("extra_end_time"));
        VideoEditAct editor = Robolectric.buildActivity(VideoEditAct.class, edit).setup().get();
        // the system hands the preview its surface (no compositor draws under Robolectric)
        editor.frag.previewTexture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);

        editor.frag.nextButton.performClick();
        Intent caption = started(NewCaptionAct.class);

        VideoInfo2 posted = (VideoInfo2) ((List<?>) caption.getSerializableExtra("extra_images")).get(0);
        assertEquals(video.getPath(), posted.alternateUrl);
        assertEquals(video.length(), new File(posted.url).length());
        assertEquals("upload", posted.metadata.source);
        assertTrue(editor.isFinishing());
    }

    /** An album video's editor, recreated as on rotation: the new screen holds its editor again, showing that video. */
    @Test
    public void videoEditorSurvivesRecreation() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "short.mp4");
        Files.write(video.toPath(), new byte[4096]);
        SignInAct signIn = signIn();
        ActivityController<VideoEditAct> screen = Robolectric.buildActivity(VideoEditAct.class,
                VideoEditAct.createIntent(signIn, video.getPath())).setup().visible();

        screen.recreate();

        VideoEditAct editor = screen.get();
        assertNotNull("the recreated screen has no editor", editor.frag);
        assertTrue(editor.frag.isAdded());
        assertEquals(video.getPath(), editor.frag.video.path);
        assertTrue(editor.frag.previewTexture.isAttachedToWindow());
        screen.destroy();
    }

    /** The next start of a screen of that class (the app's others, such as the main screen after sign-in, are passed). */
    private static Intent started(Class<?> screen) throws Exception {
        Intent[] next = new Intent[1];
        SignInTest.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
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
