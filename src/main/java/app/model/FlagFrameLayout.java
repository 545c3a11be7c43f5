/*
 * A FrameLayout that reports itself as dismissible through the Dismissible interface.
 * isDismissible always returns true, and the constructors only forward to FrameLayout.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlagFrameLayout extends FrameLayout implements Dismissible {
    public FlagFrameLayout(Context context) {
        super(context);
    }

    public FlagFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlagFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }
}
