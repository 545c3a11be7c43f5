package com.p1.mobile.putong.newui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.camera.VideoEditAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /** The cropper inflates its layout into the content frame itself; the screen shows it once, with the picture's crop view. */
    @Test
    public void cropperShowsThePictureToCrop() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        NewCropperAct act = Robolectric.buildActivity(NewCropperAct.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCropperAct.class).putExtra("image_uri", picture.getPath())).setup().get();

        View cropView = act.findViewById(R.id.crop_view);
        assertNotNull(cropView);
        assertFalse(act.isFinishing());
    }

    /** The video editor lays its preview out over the controls: the layout's root takes the preview's relative layout params. */
    @Test
    public void videoEditorShowsItsPreview() {
        VideoEditAct act = Robolectric.buildActivity(VideoEditAct.class).setup().get();

        assertNotNull(act.frag.previewTexture);
        assertSame(android.widget.RelativeLayout.LayoutParams.class, act.frag.previewTexture.getLayoutParams().getClass());
    }
}
