package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The feed screen's bell bar: the bell icon and the unread activity count beside it.
 */
public class BellLayout extends LinearLayout {

    public BellLayout(Context context) {
        super(context);
    }

    public BellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
