package app.model;

/**
 * Hands back the stream given at construction every time it is called.
 */
final class ViewSourceCallable implements ResultCallable4 {
    private final EventStream source;

    public ViewSourceCallable(EventStream source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.source;
    }
}
