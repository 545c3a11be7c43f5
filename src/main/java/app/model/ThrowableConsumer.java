/*
 * Shared Action1 that casts each received object to Throwable and logs it through
 * ContentManager.logError.
 */
package app.model;

public final class ThrowableConsumer implements Action1 {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    @Override
    public final void call(Object error) {
        ContentManager.logError((Throwable) error);
    }
}
