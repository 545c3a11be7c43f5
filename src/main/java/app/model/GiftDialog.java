package app.model;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Shows a gift or live panel along the bottom of the screen, the full width of it.
 */
public class GiftDialog extends Dialog {
    /**
     * The window animation of the panel, when set before it shows.
     */
    public int animationStyle;

    public GiftDialog(Context context, View content) {
        this(context, 0, content);
    }

    public GiftDialog(Context context, int theme, View content) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        if (animationStyle != 0 && getWindow() != null) {
            getWindow().setWindowAnimations(animationStyle);
        }
        super.show();
    }
}
