package app.model;

/**
 * Keeps the media that already sit on the server: their url is a web address. Pictures picked on
 * the device and not uploaded yet carry a local path instead and are dropped.
 */
public final class UploadedMediaFilter implements Func1 {
    public static final UploadedMediaFilter INSTANCE = new UploadedMediaFilter();

    @Override
    public final Object call(Object obj) {
        Media media = (Media) obj;
        return media != null && media.url != null && media.url.startsWith("http");
    }
}
