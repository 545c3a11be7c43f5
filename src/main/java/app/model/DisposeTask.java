/*
 * Runnable that, when run, calls createObservable on the CachedResource it holds.
 */
package app.model;

final class DisposeTask<T extends BaseMessage> implements Runnable {

    @Override
    public final void run() {
        base.createObservable();
    }

    public DisposeTask(CachedResource base) {
        this.base = base;
    }

    private final CachedResource base;
}
