/*
 * Shared dWB callback that discards whatever value it receives.
 */
package app.model;

final class NoOpConsumer3 implements dWB {
    public static final NoOpConsumer3 INSTANCE = new NoOpConsumer3();

    public NoOpConsumer3() {
    }

    @Override
    public final void call(Object o) {
    }
}
