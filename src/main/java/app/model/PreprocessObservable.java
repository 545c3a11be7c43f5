package app.model;

import java.util.List;

/**
 * The media made ready for upload (images scaled and compressed, videos transcoded), as the app's
 * observable; the work is ContactListObservable's. highQuality keeps the larger upload size.
 */
public class PreprocessObservable extends dWe<List<Media>> {

    public PreprocessObservable(List<Media> media, boolean highQuality) {
        super(new ContactListObservable.PreprocessOnSubscribe(media, highQuality, (String) null));
    }

    /** The pictures scaled to fit width by height and written in the format given (stickers). */
    public PreprocessObservable(List<Media> media, int width, int height, android.graphics.Bitmap.CompressFormat format, boolean alpha) {
        super(new ContactListObservable.PreprocessOnSubscribe(media, false, width, height, format, alpha, null));
    }
}
