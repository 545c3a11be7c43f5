/*
 * Runnable that calls JsBridge.access$27400 on the captured bridge each time it runs.
 */
package app.model;

final class OwnerPostRunnableA implements Runnable {
    private final JsBridge jsBridge;

    public OwnerPostRunnableA(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void run() {
        JsBridge.access$27400(this.jsBridge);
    }
}
