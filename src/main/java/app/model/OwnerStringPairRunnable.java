/*
 * Captures two strings with the bridge and on run passes them to JsBridge.access$17700 in
 * constructor order, the first as name and the second as value.
 */
package app.model;

final class OwnerStringPairRunnable implements Runnable {
    private final JsBridge jsBridge;
    private final String name;
    private final String value;

    public OwnerStringPairRunnable(JsBridge jsBridge, String str, String str2) {
        this.jsBridge = jsBridge;
        this.name = str;
        this.value = str2;
    }

    @Override
    public final void run() {
        JsBridge.access$17700(this.jsBridge, this.name, this.value);
    }
}
