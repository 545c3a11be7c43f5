package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A short tip: the header line of a list, or a bubble shown in a popup over an anchor that closes
 * itself through dismissView.
 */
public class TipView extends LinearLayout {

    /** The popup showing this tip, when it is shown as one. */
    public PopupWindow popup;

    /** Closes the popup, if one still shows this tip. */
    public final Runnable dismissView = new Runnable() {
        @Override
        public void run() {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }
    };

    public TipView(Context context) {
        super(context);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
