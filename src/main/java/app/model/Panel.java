package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The panel at the foot of the picks page.
 */
public class Panel extends LinearLayout {
    public Panel(Context context) {
        super(context);
    }

    public Panel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
