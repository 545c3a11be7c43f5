package app.model;

/**
 * Singleton Func1 that casts its input to TokenResponse and returns SessionHolder2.access$10800 of
 * it.
 */
public final class MapTokenResponseIdentity implements Func1 {
    public static final MapTokenResponseIdentity INSTANCE = new MapTokenResponseIdentity();

    @Override
    public final Object call(Object p0) {
        return SessionHolder2.access$10800(((TokenResponse) p0));
    }
}
