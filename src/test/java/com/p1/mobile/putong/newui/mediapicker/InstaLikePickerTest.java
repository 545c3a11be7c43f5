package com.p1.mobile.putong.newui.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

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
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.model.FileUtils3;
import app.model.ImageInfo;
import app.model.Media;
import app.model.PutongApp;
import app.server.ReplacementServer;

/** The post picker lists the device's pictures; the one picked is written and handed back. */
@RunWith(RobolectricTestRunner.class)
public class InstaLikePickerTest {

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
     * The device's media store holds a blue and a red picture; the picker the post button opens
     * lists both, the user taps the red one and picks it: its picture comes back as a new file.
     */
    @Test
    public void pickedPictureIsHandedBack() throws Exception {
        MatrixCursor store = new MatrixCursor(new String[] {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Video.VideoColumns.DURATION});
        store.addRow(new Object[] {picture("blue.jpg", Color.BLUE), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 200, 400, 400, 0});
        store.addRow(new Object[] {picture("red.jpg", Color.RED), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 100, 400, 400, 0});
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

        InstaLikePickerAct picker = Robolectric.buildActivity(InstaLikePickerAct.class,
                InstaLikePickerAct.createIntent(signIn, 9, false, false)).setup().visible().get();
        SignInTest.await(() -> picker.gridView.getAdapter().getItemCount() == 2 && picker.gridView.getChildCount() == 2);
        assertEquals(2, picker.gridView.getAdapter().getItemCount());
        picker.gridView.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.toolbar.getMenu().performIdentifierAction(R.id.ui_mediapicker_do_select, 0);
        SignInTest.await(picker::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<Media> picked = (List<Media>) shadowOf(picker).getResultIntent().getSerializableExtra(InstaLikePickerAct.SELECTED_KEY);
        assertEquals(1, picked.size());
        assertTrue(picked.get(0) instanceof ImageInfo && !picked.get(0).url.endsWith("red.jpg"));
        Bitmap written = BitmapFactory.decodeFile(FileUtils3.toLocalPath(picked.get(0).url));
        int pixel = written.getPixel(written.getWidth() / 2, written.getHeight() / 2);
        assertTrue("the picture handed back is not the red one: " + Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) < 60);
    }

    private static String picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }
}
