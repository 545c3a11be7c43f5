package app.model;

/**
 * The transformers that a request passes through before the request queue takes it.
 */
public final class CacheTransformers {

    private CacheTransformers() {
    }

    /** A saving request runs on an io thread, and its result comes back on the main thread. */
    public static ObserveOnIoMapper saveTransformer() {
        return ObserveOnIoMapper.instance;
    }
}
