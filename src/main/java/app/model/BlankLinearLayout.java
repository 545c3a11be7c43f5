/*
 * A LinearLayout subclass that adds no behaviour. Its three constructors pass the context,
 * attributes and default style straight to LinearLayout, so it inflates from XML just like its
 * parent.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BlankLinearLayout extends LinearLayout {
    public BlankLinearLayout(Context context) {
        super(context);
    }

    public BlankLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
