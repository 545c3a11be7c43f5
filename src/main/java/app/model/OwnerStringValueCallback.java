/*
 * WebView ValueCallback that casts the received value to String and passes it, with the captured
 * Action1, to JsBridge.access$29100.
 */
package app.model;

import android.webkit.ValueCallback;

final class OwnerStringValueCallback implements ValueCallback {
    private final Action1 callback;

    public OwnerStringValueCallback(Action1 action1) {
        this.callback = action1;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        JsBridge.access$29100(this.callback, (String) obj);
    }
}
