package com.p1.mobile.putong.ui.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.model.Media;
import app.model.MediaPickerPhotoView;
import app.model.PutongApp;
import app.server.ReplacementServer;

/** The chat's picker lists the device's pictures; one is checked in the grid, one in its preview. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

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
     * The media store holds a newer and an older picture: the user checks the older one in the grid,
     * taps the newer one, checks it in the preview and is done there: both come back, in the order picked.
     */
    @Test
    public void picturesCheckedInGridAndPreviewComeBack() throws Exception {
        String newer = picture("pier.jpg");
        String older = picture("dune.jpg");
        MatrixCursor store = new MatrixCursor(new String[] {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Video.VideoColumns.DURATION});
        store.addRow(new Object[] {newer, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 200, 300, 200, 0});
        store.addRow(new Object[] {older, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 100, 300, 200, 0});
        // The device's media store (Robolectric has none) answers the picker's scan with these rows.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return store; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        MediaPickerAct picker = Robolectric.buildActivity(MediaPickerAct.class, MediaPickerAct.newIntent(signIn, 3, false, false, false))
                .setup().visible().get();
        RecyclerView grid = picker.primaryState.recyclerView;
        SignInTest.await(() -> grid.getChildCount() == 2);
        ((MediaPickerPhotoView) grid.findViewHolderForAdapterPosition(1).itemView).checkArea.performClick();
        shadowOf(picker).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaPreviewAct.class.getName(), opened.getComponent().getClassName());

        MediaPreviewAct preview = Robolectric.buildActivity(MediaPreviewAct.class, opened).setup().visible().get();
        preview.checkBox.performClick();
        MediaPreviewAct.onDoneClicked(preview, null);
        shadowOf(picker).receiveResult(opened, Activity.RESULT_OK, shadowOf(preview).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<Media> picked = (List<Media>) shadowOf(picker).getResultIntent().getSerializableExtra(MediaPickerAct.SELECTED_KEY);
        assertEquals(2, picked.size());
        assertEquals(older, picked.get(0).url);
        assertEquals(newer, picked.get(1).url);
    }

    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
