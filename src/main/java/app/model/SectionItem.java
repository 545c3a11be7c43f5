package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One item of a profile section, bound by position from the profile layout.
 */
public class SectionItem extends LinearLayout {
    public SectionItem(Context context) {
        super(context);
    }

    public SectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
