/*
 * Runnable that calls JsBridge.access$27100 on the captured bridge each time it runs.
 */
package app.model;

final class OwnerPostRunnableB implements Runnable {
    private final JsBridge jsBridge;

    public OwnerPostRunnableB(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void run() {
        JsBridge.access$27100(this.jsBridge);
    }
}
