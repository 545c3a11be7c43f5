package app.model;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;

/** The image formats the bitmap factories name. */
final class ImageFormats {

    static final ImageFormat JPEG = DefaultImageFormats.JPEG;

    private ImageFormats() {
    }
}
