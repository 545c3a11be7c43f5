package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The menu block of the profile toolbar.
 */
public class MenuHelper extends FrameLayout {
    public MenuHelper(Context context) {
        super(context);
    }

    public MenuHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
