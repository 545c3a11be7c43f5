package app.model;

/**
 * Singleton Func1 casting its input to ListEntry and returning SessionHolder2.access$21800 of it.
 */
public final class MapListEntry implements Func1 {

    public static final MapListEntry INSTANCE = new MapListEntry();

    @Override
    public final Object call(Object p0) {
        return SessionHolder2.access$21800(((ListEntry) p0));
    }
}
