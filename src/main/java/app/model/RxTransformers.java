package app.model;

/**
 * The stream transformers under the names the screens reach them by: UI moves values onto the
 * main thread, DEFAULT subscribes on io threads and delivers on the main thread.
 */
public final class RxTransformers {
    public static final MainThreadTransformer UI = MainThreadTransformer.INSTANCE;
    public static final ObserveOnIoMapper DEFAULT = ObserveOnIoMapper.INSTANCE;

    private RxTransformers() {
    }
}
