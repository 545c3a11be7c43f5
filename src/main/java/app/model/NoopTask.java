/*
 * A stateless VoidCallback2, shared through INSTANCE, whose call() invokes
 * CardSearcher.access$17700 with no arguments.
 */
package app.model;

final class NoopTask implements VoidCallback2 {
    public static final NoopTask INSTANCE = new NoopTask();

    public NoopTask() {}

    @Override
    public final void call() {
        CardSearcher.access$17700();
    }

}
