package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The base of the app's row views: a LinearLayout inflated from XML, whose subclasses find their
 * children when inflation finishes.
 */
public class GestureTracker extends LinearLayout {

    public GestureTracker(Context context) {
        super(context);
    }

    public GestureTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureTracker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
