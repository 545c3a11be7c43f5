package app.model;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a screen's root view for the soft keyboard: after each layout it compares the root's
 * visible frame with its height, and tells the listener when the keyboard shows (true) or hides
 * (false). A covered part over a quarter of the root counts as the keyboard.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity host;
    private final View root;
    private final rx.functions.Action1<Boolean> listener;
    private final Rect visible = new Rect();
    private Boolean shown;

    public KeyboardVisibilityListener(Activity host, View root, rx.functions.Action1<Boolean> listener) {
        this.host = host;
        this.root = root;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        if (host.isFinishing()) {
            return;
        }
        int height = root.getRootView().getHeight();
        if (height <= 0) {
            return;
        }
        root.getWindowVisibleDisplayFrame(visible);
        boolean keyboard = height - visible.bottom > height / 4;
        if (shown == null || shown != keyboard) {
            shown = keyboard;
            listener.call(keyboard);
        }
    }
}
