/*
 * Shared no-op consumer that discards every value it receives; INSTANCE is the only instance the
 * class creates.
 */
package app.model;

final class EmptyConsumer2 implements Action1 {
    public static final EmptyConsumer2 INSTANCE;

    @Override
    public final void call(final Object o) {
    }

    static {
        INSTANCE = new EmptyConsumer2();
    }

    public EmptyConsumer2() {
    }
}
