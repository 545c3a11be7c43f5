/*
 * Measures the soft keyboard for a KeyboardPopup on each global layout pass. The gap between the
 * bottom of the activity window's visible frame and the bottom of the popup's visible frame is
 * taken as the keyboard height. That height is saved on the popup for the current orientation and
 * reported to the popup's listener.
 */
package app.model;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final KeyboardPopup popup;

    public KeyboardLayoutListener(KeyboardPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onGlobalLayout() {
        // Nothing is measured until the popup has a content view to read a frame from.
        if (this.popup.contentView != null) {
            // Chiều cao bàn phím = phần chênh lệch giữa cửa sổ activity và cửa sổ popup
            Rect rect = new Rect();
            this.popup.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            Rect popupRect = new Rect();
            this.popup.contentView.getWindowVisibleDisplayFrame(popupRect);
            int orientation = this.popup.activity.getResources().getConfiguration().orientation;
            // Example: an activity frame bottom of 2400 and a popup frame bottom of 1500 give 900.
            int keyboardHeight = rect.bottom - popupRect.bottom;
            // A zero gap is reported as 0 and leaves both saved heights untouched.
            if (keyboardHeight == 0) {
                if (this.popup.keyboardListener != null) {
                    this.popup.keyboardListener.onKeyboardHeightChanged(0, orientation);
                }
            } else if (orientation == 1) {
                this.popup.portraitKeyboardHeight = keyboardHeight;
                keyboardHeight = this.popup.portraitKeyboardHeight;
                if (this.popup.keyboardListener != null) {
                    this.popup.keyboardListener.onKeyboardHeightChanged(keyboardHeight, orientation);
                }
            } else {
                this.popup.landscapeKeyboardHeight = keyboardHeight;
                keyboardHeight = this.popup.landscapeKeyboardHeight;
                if (this.popup.keyboardListener != null) {
                    this.popup.keyboardListener.onKeyboardHeightChanged(keyboardHeight, orientation);
                }
            }
        }
    }
}
