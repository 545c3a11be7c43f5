/*
 * Stateless ResultCallable4 whose shared INSTANCE returns SessionStore.access$23800 on each call.
 */
package app.model;

final class SnapshotCall implements ResultCallable4 {

    public static final SnapshotCall INSTANCE = new SnapshotCall();

    public SnapshotCall() {
    }

    @Override
    public final Object call() {
        return SessionStore.access$23800();
    }
}
