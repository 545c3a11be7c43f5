package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small badge label of the profile.
 */
public class BadgeLabel extends TextView {
    public BadgeLabel(Context context) {
        super(context);
    }

    public BadgeLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
