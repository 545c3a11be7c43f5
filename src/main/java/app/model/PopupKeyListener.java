/*
 * A key listener that SimplePopup.Builder installs on a modal popup's content view; it delegates
 * every key event to SimplePopup.handleBack and returns its consumed flag.
 */
package app.model;

import android.view.KeyEvent;
import android.view.View;

final class PopupKeyListener implements View.OnKeyListener {
    private final SimplePopup popup;

    public PopupKeyListener(SimplePopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return popup.handleBack(view, keyCode, event);
    }
}
