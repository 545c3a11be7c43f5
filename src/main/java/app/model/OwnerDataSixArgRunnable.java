/*
 * Captures a JsBridge, an ActionItem and four strings. On run it passes them to
 * JsBridge.access$14700 in the order item, value, tag, extra, extraTwo, which matches the
 * constructor's argument order.
 */
package app.model;

final class OwnerDataSixArgRunnable implements Runnable {
    private final String extraTwo;
    private final ActionItem item;
    private final JsBridge jsBridge;
    private final String extra;
    private final String value;
    private final String tag;

    public OwnerDataSixArgRunnable(JsBridge jsBridge, ActionItem actionItem, String str, String str2, String str3, String str4) {
        this.jsBridge = jsBridge;
        this.item = actionItem;
        this.value = str;
        this.tag = str2;
        this.extra = str3;
        this.extraTwo = str4;
    }

    @Override
    public final void run() {
        JsBridge.access$14700(this.jsBridge, this.item, this.value, this.tag, this.extra, this.extraTwo);
    }
}
