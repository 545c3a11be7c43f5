package app.model;

/**
 * Shared Func1 for Model.readGallery; the argument must be a Gallery.
 */
final class ReadGalleryFunc implements Func1 {
    public static final ReadGalleryFunc INSTANCE = new ReadGalleryFunc();

    public ReadGalleryFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readGallery((Gallery) obj);
    }
}
