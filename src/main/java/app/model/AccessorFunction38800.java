package app.model;

/**
 * Shared Func1 for Model.readAnnotation; the argument must be an Annotation.
 */
final class AccessorFunction38800 implements Func1 {
    public static final AccessorFunction38800 INSTANCE = new AccessorFunction38800();

    public AccessorFunction38800() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readAnnotation((Annotation) obj);
    }
}
