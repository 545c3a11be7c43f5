package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable entry block of the profile page.
 */
public class EntryLayout extends LinearLayout {
    public EntryLayout(Context context) {
        super(context);
    }

    public EntryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
