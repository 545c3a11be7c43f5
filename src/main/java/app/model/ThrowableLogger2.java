package app.model;

/**
 * Stateless error action that passes each throwable to PopupDialogs.logError through one shared
 * INSTANCE.
 */
final class ThrowableLogger2 implements Action1<Throwable> {
    public static final ThrowableLogger2 INSTANCE = new ThrowableLogger2();

    public ThrowableLogger2() {}

    @Override
    public final void call(final Throwable throwable) {
        PopupDialogs.logError(throwable);
    }
}
