/*
 * Single shared error callback, used for the profile request in ContentClickListener.
 */
package app.model;

final class NoOpErrorAction implements dWB {
    public static final NoOpErrorAction instance = new NoOpErrorAction();

    public NoOpErrorAction() {
    }

    // Errors are ignored.
    @Override
    public final void call(Object error) {
    }
}
