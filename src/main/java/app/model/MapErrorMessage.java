package app.model;

/**
 * Stateless Func1 that casts its input to ErrorMessage and returns SessionHolder2.access$23800 of
 * it.
 */
final class MapErrorMessage implements Func1 {
    public static final MapErrorMessage INSTANCE = new MapErrorMessage();

    public MapErrorMessage() {
    }

    @Override
    public final Object call(Object p0) {
        return SessionHolder2.access$23800(((ErrorMessage) p0));
    }
}
