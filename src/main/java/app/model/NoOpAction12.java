package app.model;

/**
 * Shared error callback of the streams whose failures change nothing: it ignores the error.
 */
final class NoOpAction12 implements Action1 {
    public static final NoOpAction12 noOp = new NoOpAction12();
    public static final NoOpAction12 ERROR_ACTION = noOp;

    @Override
    public final void call(Object error) {
    }
}
