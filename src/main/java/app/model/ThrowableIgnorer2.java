package app.model;

/**
 * Stateless error action that passes each throwable to PopupDialogs.ignoreError through one shared
 * INSTANCE.
 */
final class ThrowableIgnorer2 implements Action1<Throwable> {
    public static final ThrowableIgnorer2 INSTANCE = new ThrowableIgnorer2();

    public ThrowableIgnorer2() {}

    @Override
    public final void call(final Throwable throwable) {
        PopupDialogs.ignoreError(throwable);
    }
}
