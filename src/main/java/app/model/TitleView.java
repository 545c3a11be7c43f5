package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title line of the home page's empty and searching states.
 */
public class TitleView extends TextLabel {
    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
