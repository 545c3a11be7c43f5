package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The placeholder a list page shows in its empty area while its first data is on the way.
 */
public class PlaceholderLayout extends FrameLayout {

    public PlaceholderLayout(Context context) {
        super(context);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
