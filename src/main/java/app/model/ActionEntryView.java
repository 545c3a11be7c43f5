package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An action entry of the profile page.
 */
public class ActionEntryView extends LinearLayout {
    public ActionEntryView(Context context) {
        super(context);
    }

    public ActionEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
