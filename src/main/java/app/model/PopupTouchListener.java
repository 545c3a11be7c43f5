/*
 * A touch interceptor that SimplePopup.Builder sets when the popup is not outside-cancelable; each
 * touch is decided by SimplePopup.handleTouch.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

public final class PopupTouchListener implements View.OnTouchListener {
    private final SimplePopup popup;

    public PopupTouchListener(SimplePopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return popup.handleTouch(view, event);
    }
}
