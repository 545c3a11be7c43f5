/*
 * A shared no-op ObjectCallback whose call accepts any value, including null, and ignores it.
 */
package app.model;

final class EmptyAction2 implements ObjectCallback {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    public EmptyAction2() {
    }

    @Override
    public final void call(Object o) {
    }
}
