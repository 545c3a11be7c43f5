package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header of the profile content.
 */
public class ContentHeader extends LinearLayout {
    public ContentHeader(Context context) {
        super(context);
    }

    public ContentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
