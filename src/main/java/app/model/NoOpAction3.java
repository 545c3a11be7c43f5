/*
 * A shared Action1 that ignores its argument, used where results or errors are to be dropped.
 */
package app.model;

final class NoOpAction3 implements Action1 {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    @Override
    public final void call(final Object t) {
    }

    public NoOpAction3() {
    }
}
