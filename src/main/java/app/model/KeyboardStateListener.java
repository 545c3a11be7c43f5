package app.model;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Tells its callback whether the soft keyboard is open and how high it is (0 when closed), each
 * time that changes. The sentry view is the content of a zero-width, full-height popup window
 * that resizes with the keyboard; the popup is shown over the anchor while the anchor is attached
 * to a window, and dismissed when it is detached.
 */
public final class KeyboardStateListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    private final rx.functions.Action2<Boolean, Integer> callback;
    private View sentry;
    private PopupWindow window;
    private int lastHeight = -1;

    public KeyboardStateListener(rx.functions.Action2<Boolean, Integer> callback) {
        this.callback = callback;
    }

    /**
     * Starts watching; the listener itself is returned so the caller can keep it.
     */
    public KeyboardStateListener watch(View sentry, View anchor) {
        this.sentry = sentry;
        this.window = new PopupWindow(sentry, 0, ViewGroup.LayoutParams.MATCH_PARENT);
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        sentry.getViewTreeObserver().addOnGlobalLayoutListener(this);
        anchor.addOnAttachStateChangeListener(this);
        if (anchor.isAttachedToWindow()) {
            onViewAttachedToWindow(anchor);
        }
        return this;
    }

    @Override
    public void onViewAttachedToWindow(final View anchor) {
        // Posted: the anchor's window token is only usable once its window is laid out.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (anchor.getWindowToken() != null && !window.isShowing()) {
                    window.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(View anchor) {
        window.dismiss();
    }

    /**
     * The keyboard counts as open when it covers more than a quarter of the screen's height.
     */
    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        sentry.getWindowVisibleDisplayFrame(visible);
        int screenHeight = sentry.getResources().getDisplayMetrics().heightPixels;
        int covered = Math.max(0, screenHeight - visible.bottom);
        int height = covered > screenHeight / 4 ? covered : 0;
        if (height != lastHeight) {
            lastHeight = height;
            callback.call(height > 0, height);
        }
    }
}
