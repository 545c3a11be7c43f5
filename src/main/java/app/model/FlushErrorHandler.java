/*
 * Error callback for the flush timer subscription; it ignores whatever error it receives.
 */
package app.model;

final class FlushErrorHandler implements Action1 {
    public static final FlushErrorHandler INSTANCE = new FlushErrorHandler();

    public FlushErrorHandler() {
    }

    @Override
    public final void call(Object obj) {
    }
}
