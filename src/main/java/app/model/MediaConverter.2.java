package app.model;

final class MediaConverter implements Func1 {
    public static final MediaConverter INSTANCE = new MediaConverter();

    public MediaConverter() {
    }

    @Override
    public final Object call(Object obj) {
        return UploadHelper.access$9000((Media) obj);
    }
}
