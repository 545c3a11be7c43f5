package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The album picker's page: the toolbar, the preview and the grid, one under the other. The grid's
 * scrolls move the page up until only the collapsed part of the top (the toolbar) shows;
 * expandTop brings the whole top back.
 */
public class CoordinatorView extends LinearLayout {

    private int topHeight;
    private int collapsedHeight;

    public CoordinatorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CoordinatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The height of the top (toolbar and preview) and of the part of it that always shows. */
    public void setTopViewParam(int topHeight, int collapsedHeight) {
        this.topHeight = topHeight;
        this.collapsedHeight = collapsedHeight;
    }

    /** Moves the page by the grid's scroll, between the top fully shown and collapsed. */
    public void onListScrolled(int dy) {
        int range = Math.max(0, topHeight - collapsedHeight);
        scrollTo(0, Math.max(0, Math.min(range, getScrollY() + dy)));
    }

    public void expandTop() {
        scrollTo(0, 0);
    }
}
