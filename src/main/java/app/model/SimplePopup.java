/*
 * Wraps an Android PopupWindow whose options are set on fields before building. A Builder creates
 * the SimplePopup and callers set its fields. build() then inflates or reuses the content view,
 * optionally dims the host Activity window, creates and configures the PopupWindow, and registers
 * the SimplePopup as its dismiss listener. When outsideCancelable is false the popup is made modal
 * through PopupKeyListener and PopupTouchListener, which call back into handleBack and
 * handleTouch. dismiss() closes the window, runs the caller's listener and restores the host
 * window's alpha.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class SimplePopup implements PopupWindow.OnDismissListener {
    /**
     * Stays null until Builder.build creates it; handleBack and dismiss both use it.
     */
    public PopupWindow popupWindow = null;
    /**
     * build sets this caller listener on the PopupWindow, but the later
     * setOnDismissListener(popup) replaces it, so it runs from dismiss() instead.
     */
    public PopupWindow.OnDismissListener dismissListener = null;
    /**
     * The host window that build dims. It stays null unless dimBackground was set, and dismiss
     * restores alpha only when it is non-null.
     */
    Window window = null;
    View.OnTouchListener touchInterceptor;
    /**
     * The popup size in pixels. A 0 in either value means wrap content, after which build fills
     * both from measurement; handleTouch uses them as the content bounds.
     */
    int mHeight;
    int mWidth;
    public View contentView;
    boolean focusable = true;
    boolean outsideTouchable = true;
    /**
     * A value of -1 here and in animationStyle, inputMethodMode and softInputMode means unset, and
     * build skips the matching PopupWindow call. layoutId is inflated only when contentView is
     * null.
     */
    public int layoutId = -1;
    public int animationStyle = -1;
    boolean clippingEnabled = true;
    boolean ignoreCheekPress = false;
    int inputMethodMode = -1;
    int softInputMode = -1;
    boolean touchable = true;
    boolean dimBackground = false;
    /**
     * Used only when strictly between 0 and 1; any other value makes build use 0.7.
     */
    float dimAlpha = 0.0F;
    /**
     * When false, build makes the popup modal and ignores focusable and outsideTouchable.
     */
    boolean outsideCancelable = true;
    Context mContext;

    /**
     * Stores the flag on the given popup and returns the same value, so passing false returns
     * false.
     */
    public static boolean setClippingEnabled(SimplePopup popup, boolean clippingEnabled) {
        popup.clippingEnabled = clippingEnabled;
        return clippingEnabled;
    }

    public static boolean setOutsideCancelable(SimplePopup popup, boolean outsideCancelable) {
        popup.outsideCancelable = outsideCancelable;
        return outsideCancelable;
    }

    private SimplePopup(Context context) {
        this.mContext = context;
    }

    final boolean handleBack(View view, int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK, which dismisses the window and consumes the event; other
        // keys return false so the view handles them.
        if (keyCode == 4) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    // Swallows touches that land outside the popup's bounds
    final boolean handleTouch(View view, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        // An ACTION_DOWN (0) outside 0..mWidth-1 by 0..mHeight-1 is consumed. For example, with
        // mWidth 300, a touch at x 300 or x -1 is swallowed.
        if (action == 0 && (x < 0 || x >= mWidth || y < 0 || y >= mHeight)) {
            return true;
        }
        // Otherwise only ACTION_OUTSIDE (4) is consumed; presses inside the popup return false and
        // reach the content.
        return event.getAction() == 4;
    }

    @Override
    public final void onDismiss() {
        // PopupWindow invokes this after closing, so isShowing is false and dismiss runs the
        // listener and the alpha restore.
        dismiss();
    }

    public final void dismiss() {
        // A showing window is dismissed first; its callback re-enters here once it is no longer
        // showing.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            return;
        }
        // This is reached only once the window is no longer showing, so the caller's listener sees
        // a closed popup.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
        if (this.window != null) {
            WindowManager.LayoutParams layoutParams = this.window.getAttributes();
            // Undoes the dim applied in build by making the host window fully opaque again.
            layoutParams.alpha = 1.0f;
            this.window.setAttributes(layoutParams);
        }
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * Creates a SimplePopup with default fields; callers set options through popup or params and
     * then call build.
     */
    public static final class Builder {
        public SimplePopup popup;
        /** The same popup under the name some callers set it through. */
        public SimplePopup params;

        public Builder(Context context) {
            popup = new SimplePopup(context);
            params = popup;
        }

        public final SimplePopup build() {
            SimplePopup popup = this.popup;
            // Without a preset view, layoutId is inflated with no parent and given WRAP_CONTENT
            // (-2) in both directions, so layoutId must name a real layout by then.
            if (popup.contentView == null) {
                popup.contentView = LayoutInflater.from(popup.mContext).inflate(popup.layoutId, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
                popup.contentView.setLayoutParams(params);
            }
            // The content view's Context is cast to Activity, so build needs views created from an
            // Activity context.
            Activity context = (Activity) popup.contentView.getContext();
            // Fade the host window while the popup is shown
            if (context != null && popup.dimBackground) {
                // For example, a dimAlpha of 0.5 gives 0.5, while 0 or 1 falls back to 0.7.
                float alpha = popup.dimAlpha > 0.0F && popup.dimAlpha < 1.0F ? popup.dimAlpha : 0.7F;
                popup.window = context.getWindow();
                WindowManager.LayoutParams attributes = popup.window.getAttributes();
                attributes.alpha = alpha;
                // Flag value 2 is FLAG_DIM_BEHIND in WindowManager.LayoutParams.
                popup.window.addFlags(2);
                popup.window.setAttributes(attributes);
            }
            // A fixed size is used only when both values are non-zero; for example, width 300 with
            // height 0 still creates a wrap-content window.
            if (popup.mWidth != 0 && popup.mHeight != 0) {
                popup.popupWindow = new PopupWindow(popup.contentView, popup.mWidth, popup.mHeight);
            } else {
                popup.popupWindow = new PopupWindow(popup.contentView, -2, -2);
            }
            if (popup.animationStyle != -1) {
                popup.popupWindow.setAnimationStyle(popup.animationStyle);
            }
            PopupWindow popupWindow = popup.popupWindow;
            popupWindow.setClippingEnabled(popup.clippingEnabled);
            if (popup.ignoreCheekPress) {
                popupWindow.setIgnoreCheekPress();
            }
            if (popup.inputMethodMode != -1) {
                popupWindow.setInputMethodMode(popup.inputMethodMode);
            }
            if (popup.softInputMode != -1) {
                popupWindow.setSoftInputMode(popup.softInputMode);
            }
            if (popup.dismissListener != null) {
                popupWindow.setOnDismissListener(popup.dismissListener);
            }
            if (popup.touchInterceptor != null) {
                popupWindow.setTouchInterceptor(popup.touchInterceptor);
            }
            popupWindow.setTouchable(popup.touchable);
            // Measures with spec 0 (UNSPECIFIED), so mWidth and mHeight hold the natural content
            // size that handleTouch later compares against.
            if (popup.mWidth == 0 || popup.mHeight == 0) {
                popup.popupWindow.getContentView().measure(0, 0);
                popup.mWidth = popup.popupWindow.getContentView().getMeasuredWidth();
                popup.mHeight = popup.popupWindow.getContentView().getMeasuredHeight();
            }
            // Registered after the caller's listener so it replaces it; every dismissal of the
            // window goes through SimplePopup.onDismiss.
            popup.popupWindow.setOnDismissListener(popup);
            if (!popup.outsideCancelable) {
                // Modal: only the back key dismisses, outside touches are swallowed
                popup.popupWindow.setFocusable(true);
                popup.popupWindow.setOutsideTouchable(false);
                popup.popupWindow.setBackgroundDrawable(null);
                popup.popupWindow.getContentView().setFocusable(true);
                // The content view must be focusable in touch mode to receive the back key that
                // PopupKeyListener forwards.
                popup.popupWindow.getContentView().setFocusableInTouchMode(true);
                popup.popupWindow.getContentView().setOnKeyListener(new PopupKeyListener(popup));
                // This replaces any touchInterceptor that build set earlier.
                popup.popupWindow.setTouchInterceptor(new PopupTouchListener(popup));
            } else {
                popup.popupWindow.setFocusable(popup.focusable);
                // Color 0 gives a transparent background drawable.
                popup.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popup.popupWindow.setOutsideTouchable(popup.outsideTouchable);
            }
            // Applies the settings made after construction to the window.
            popup.popupWindow.update();
            return this.popup;
        }
    }
}
