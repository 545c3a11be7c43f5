package app.model;

/**
 * Shared Func1 for Model.readAnnotation; the argument must be an Annotation.
 */
final class ReadAnnotationFunc implements Func1 {
    public static final ReadAnnotationFunc INSTANCE = new ReadAnnotationFunc();

    public ReadAnnotationFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readAnnotation((Annotation) obj);
    }
}
