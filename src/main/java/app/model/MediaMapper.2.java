package app.model;

final class MediaMapper implements Func1 {
    public static final MediaMapper INSTANCE = new MediaMapper();

    public MediaMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return UploadHelper.access$10500((Media) obj);
    }
}
