package app.model;

/**
 * Hands each value on unchanged. It is passed as the mapper where a stream is only re-wrapped.
 */
final class MapAfnIdentity implements Func1<Object, Object> {
    public static final MapAfnIdentity identity = new MapAfnIdentity();

    private MapAfnIdentity() {
    }

    @Override
    public Object call(Object value) {
        return value;
    }
}
