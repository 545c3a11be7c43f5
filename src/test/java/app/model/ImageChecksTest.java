package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageChecksTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A photo of a plain white wall holds no face, so it counts as blank. */
    @Test
    public void photoWithoutAFaceIsBlank() throws Exception {
        Bitmap wall = Bitmap.createBitmap(64, 64, Bitmap.Config.RGB_565);
        wall.eraseColor(Color.WHITE);
        File file = folder.newFile("wall.png");
        try (OutputStream out = new FileOutputStream(file)) {
            wall.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(ImageFaceUtil.isBlankImage(file.getPath()));
    }

    /** An orientation tag of format 3 (a short) in the first IFD gives the orientation. */
    @Test
    public void orientationTagIsRead() {
        byte[] tiff = {
                'I', 'I', 42, 0, 8, 0, 0, 0,
                1, 0,
                0x12, 0x01, 3, 0, 1, 0, 0, 0, 6, 0, 0, 0,
                0, 0, 0, 0};
        assertEquals(6, ImageHeaderParser.getOrientation(new ImageHeaderParser.ByteBufferReader(tiff, tiff.length)));
    }
}
