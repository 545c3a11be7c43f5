/*
 * A shared no-op ObjectCallback whose call accepts any value, including null, and ignores it;
 * NetworkChangeAction uses it as a success subscriber.
 */
package app.model;

final class EmptyAction22 implements ObjectCallback {
    public static final EmptyAction22 INSTANCE = new EmptyAction22();

    public EmptyAction22() {
    }

    @Override
    public final void call(Object o) {
    }
}
