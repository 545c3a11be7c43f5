package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The profile edit page's media grid. Inside a TouchScrollView it keeps the touches while a
 * picture is dragged, so the drag does not scroll the page.
 */
public class ProfileMediaGrid extends DragGridLayout implements TouchScrollView.TouchTarget {

    public ProfileMediaGrid(Context context) {
        super(context);
    }

    public ProfileMediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** While an item is dragged every touch stays with the grid; otherwise the page scrolls. */
    @Override
    public boolean hitTest(int x, int y) {
        return dragged != null;
    }
}
