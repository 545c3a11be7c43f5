package app.model;

/**
 * Stateless Func1 that casts its input to DefaultHolder and returns the result of
 * SessionHolder2.access$27100 for it.
 */
final class MapDefaultHolderAdapter implements Func1 {

    public static final MapDefaultHolderAdapter INSTANCE = new MapDefaultHolderAdapter();

    public MapDefaultHolderAdapter() {
    }

    @Override
    public final Object call(Object p0) {
        return SessionHolder2.access$27100(((DefaultHolder) p0));
    }
}
