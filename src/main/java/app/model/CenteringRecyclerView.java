package app.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list of small items in one row or column that can bring an item to its middle, the way the
 * camera's filter list shows the chosen filter.
 */
public class CenteringRecyclerView extends RecyclerView {

    public CenteringRecyclerView(Context context) {
        this(context, null);
    }

    public CenteringRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenteringRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Scrolls so that the item at the position sits in the middle of the list. The items are
     * taken to be the size of the first one shown; without a linear layout it only scrolls there.
     */
    public void scrollToCenter(int position) {
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            scrollToPosition(position);
            return;
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        boolean horizontal = linear.getOrientation() == LinearLayoutManager.HORIZONTAL;
        int extent = horizontal ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        View first = getChildAt(0);
        int itemSize = first == null ? 0 : horizontal ? first.getWidth() : first.getHeight();
        linear.scrollToPositionWithOffset(position, (extent - itemSize) / 2);
    }
}
