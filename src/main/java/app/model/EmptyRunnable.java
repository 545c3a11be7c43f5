/*
 * A no-op VoidCallback2 whose call does nothing; the static INSTANCE can be shared instead of
 * constructing new ones.
 */
package app.model;

final class EmptyRunnable implements VoidCallback2 {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    public EmptyRunnable() {
    }

    @Override
    public final void call() {
    }
}
