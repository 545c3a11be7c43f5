package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A sheet of profile actions.
 */
public class ProfileSheet extends LinearLayout {
    public ProfileSheet(Context context) {
        super(context);
    }

    public ProfileSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
