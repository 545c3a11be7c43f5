package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of a guide page: its parts stand in one column, the guide button among them.
 */
public class GuideRootView extends LinearLayout {

    public GuideRootView(Context context) {
        this(context, null);
    }

    public GuideRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
