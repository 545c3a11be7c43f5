/*
 * Action1 with no per-instance state, shared through INSTANCE, that casts its argument to
 * Throwable inline and forwards only that to PopupDialogs.lambda$makeViewTags$25.
 */
package app.model;

final class ThrowableLoggerCallback implements Action1 {
    public static final ThrowableLoggerCallback INSTANCE = new ThrowableLoggerCallback();

    public ThrowableLoggerCallback() {
    }

    @Override
    public final void call(final Object obj) {
        PopupDialogs.lambda$makeViewTags$25((Throwable) obj);
    }
}
