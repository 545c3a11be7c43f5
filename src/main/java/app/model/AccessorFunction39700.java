package app.model;

/**
 * Shared Func1 for Model.readPlayerStats; the argument must be PlayerStats.
 */
final class AccessorFunction39700 implements Func1 {
    public static final AccessorFunction39700 INSTANCE = new AccessorFunction39700();

    public AccessorFunction39700() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readPlayerStats((PlayerStats) obj);
    }
}
