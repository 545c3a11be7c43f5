package app.model;

import java.util.List;

/**
 * The upload step for a picture that was only on the device: once the picture is made ready, it
 * goes up as a profile picture and the stream gives back the picture the server keeps.
 */
public final class RawPictureUploadFunc implements Func1 {
    private final ImageInfo picture;

    public RawPictureUploadFunc(ImageInfo picture) {
        this.picture = picture;
    }

    @Override
    public final Object call(Object prepared) {
        return JsBridge.mapImages(this.picture, (List) prepared);
    }
}
