/*
 * Captures four strings with the bridge and on run passes them to JsBridge.access$27500 in
 * constructor order. The fields name, value, tag and extra simply hold the first through fourth
 * arguments.
 */
package app.model;

final class OwnerStringQuadRunnable implements Runnable {
    private final JsBridge jsBridge;
    private final String name;
    private final String extra;
    private final String tag;
    private final String value;

    public OwnerStringQuadRunnable(JsBridge jsBridge, String str, String str2, String str3, String str4) {
        this.jsBridge = jsBridge;
        this.name = str;
        this.value = str2;
        this.tag = str3;
        this.extra = str4;
    }

    @Override
    public final void run() {
        JsBridge.access$27500(this.jsBridge, this.name, this.value, this.tag, this.extra);
    }
}
