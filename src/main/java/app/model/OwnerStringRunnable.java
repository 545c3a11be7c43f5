/*
 * Captures one string with the bridge and on run passes it to JsBridge.access$17400.
 */
package app.model;

final class OwnerStringRunnable implements Runnable {
    private final JsBridge jsBridge;
    private final String name;

    public OwnerStringRunnable(JsBridge jsBridge, String str) {
        this.jsBridge = jsBridge;
        this.name = str;
    }

    @Override
    public final void run() {
        JsBridge.access$17400(this.jsBridge, this.name);
    }
}
