/*
 * A shared no-op ObjectCallback whose call accepts any value, including null, and ignores it.
 */
package app.model;

final class EmptyAction3 implements ObjectCallback {
    public static final EmptyAction3 INSTANCE = new EmptyAction3();

    public EmptyAction3() {
    }

    @Override
    public final void call(Object o) {
    }
}
