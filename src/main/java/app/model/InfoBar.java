package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bar of short profile facts.
 */
public class InfoBar extends LinearLayout {
    public InfoBar(Context context) {
        super(context);
    }

    public InfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
