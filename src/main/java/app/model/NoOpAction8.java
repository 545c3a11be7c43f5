/*
 * Stateless Action1 that ignores whatever value it is given, exposed as one shared instance.
 */
package app.model;

final class NoOpAction8 implements Action1 {
    public static final NoOpAction8 INSTANCE;

    static {
        INSTANCE = new NoOpAction8();
    }

    public NoOpAction8() {
    }

    @Override
    public final void call(final Object obj) {
    }
}
