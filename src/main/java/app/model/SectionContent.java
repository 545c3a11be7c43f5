package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content block of a profile section.
 */
public class SectionContent extends LinearLayout {
    public SectionContent(Context context) {
        super(context);
    }

    public SectionContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
