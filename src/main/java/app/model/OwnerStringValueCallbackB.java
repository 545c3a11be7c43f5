/*
 * WebView ValueCallback that casts the received value to String and passes it, with the captured
 * Action1, to the static JsBridge.access$28800.
 */
package app.model;

import android.webkit.ValueCallback;

final class OwnerStringValueCallbackB implements ValueCallback {
    private final Action1 callback;

    public OwnerStringValueCallbackB(Action1 action1) {
        this.callback = action1;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        JsBridge.access$28800(this.callback, (String) obj);
    }
}
