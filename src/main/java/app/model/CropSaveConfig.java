package app.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * How a crop is saved: where to (dstUri), in which format and quality, and at which size.
 * CropRequestBuilder starts one for a destination.
 */
public class CropSaveConfig {

    public final Uri dstUri;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int quality = 90;
    public int width;
    public int height;

    public CropSaveConfig(Uri dstUri) {
        this.dstUri = dstUri;
    }

    public static class CropRequestBuilder {
        public final CropSaveConfig config;

        public CropRequestBuilder(Uri dstUri) {
            this.config = new CropSaveConfig(dstUri);
        }
    }
}
