package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose children draw in the order childOrder gives: entry i is the index of the child
 * drawn i-th. While childOrder is null or its length differs from the child count, children draw
 * in index order.
 */
public class ChildOrderFrameLayout extends FrameLayout {

    public int[] childOrder;

    public ChildOrderFrameLayout(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    public ChildOrderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public ChildOrderFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawOrder) {
        if (childOrder == null || childOrder.length != childCount) {
            return drawOrder;
        }
        return childOrder[drawOrder];
    }
}
