package app.model;

/**
 * Shared Func1 for Model.readGallery; the argument must be a Gallery.
 */
final class AccessorFunction18700 implements Func1 {
    public static final AccessorFunction18700 INSTANCE = new AccessorFunction18700();

    public AccessorFunction18700() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readGallery((Gallery) obj);
    }
}
