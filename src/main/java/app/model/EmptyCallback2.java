/*
 * Shared callback whose call ignores its argument; the click listeners pass it as a do-nothing
 * handler.
 */
package app.model;

final class EmptyCallback2 implements dWB {
    public static final EmptyCallback2 NO_OP = new EmptyCallback2();
    @Override
    public void call(final Object o) {
        // Nothing to do here.
    }
}
