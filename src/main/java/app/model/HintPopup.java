package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small hint shown above a view; the banner keeps the one it shows and hides it when asked.
 */
public class HintPopup extends PopupWindow {

    public HintPopup(View content) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void hide() {
        if (isShowing()) {
            dismiss();
        }
    }
}
