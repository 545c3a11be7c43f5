package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The header of a page's top bar (the home page's holds its guide and its switcher); the page
 * hands it out through getHeaderView.
 */
public class HeaderLayout extends FrameLayout {

    public HeaderLayout(Context context) {
        super(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
