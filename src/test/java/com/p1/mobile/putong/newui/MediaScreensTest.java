package com.p1.mobile.putong.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.model.CropImageView2;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /**
     * The picker hands the cropper a picture's path; the user crops it: the square picture is written at the
     * cropper's chosen size, and its path goes back to the picker.
     */
    @Test
    public void croppedPictureIsWrittenAtTheChosenSize() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaPickerAct picker = Robolectric.buildActivity(MediaPickerAct.class).setup().get();
        NewCropperAct act = Robolectric.buildActivity(NewCropperAct.class, NewCropperAct.createIntent(picker, picture.getPath()))
                .setup().visible().get();
        CropImageView2 cropView = act.findViewById(R.id.crop_view);
        SignInTest.await(cropView::isValid);

        assertTrue(cropView.isValid());
        Menu menu = ((Toolbar) act.findViewById(R.id.action_bar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        SignInTest.await(act::isFinishing);

        String path = shadowOf(act).getResultIntent().getStringExtra("path");
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(1080, size.outWidth);
        assertEquals(1080, size.outHeight);
    }
}
