package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of square cells, columns wide, whose children stand in child order. Once laid out,
 * slots[i] holds the item in cell i (null before the first layout). A long press picks an item up;
 * it follows the finger and, let go over another cell, takes that cell, the items between moving
 * up or down one.
 */
public class DragGridLayout extends ViewGroup {

    /** A cell of the grid and the item in it. */
    public static final class Slot {
        public DragGridItem item;
        public int left;
        public int top;
    }

    public int columns = 3;
    public Slot[] slots;
    /** The child being dragged, null when none. */
    View dragged;
    private float downX;
    private float downY;
    private int cellSize;

    public DragGridLayout(Context context) {
        this(context, null);
    }

    public DragGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slots = new Slot[6];
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnLongClickListener(v -> {
            dragged = v;
            v.bringToFront();
            return true;
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        cellSize = width / columns;
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = (Math.max(getChildCount(), slots.length) + columns - 1) / columns;
        setMeasuredDimension(width, rows * cellSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (slots.length < getChildCount()) {
            slots = new Slot[getChildCount()];
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Slot slot = new Slot();
            slot.left = i % columns * cellSize;
            slot.top = i / columns * cellSize;
            slot.item = child instanceof DragGridItem ? (DragGridItem) child : null;
            slots[i] = slot;
            child.layout(slot.left, slot.top, slot.left + cellSize, slot.top + cellSize);
        }
        for (int i = getChildCount(); i < slots.length; i++) {
            slots[i] = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragged != null) {
            onTouchEvent(event);
            return true;
        }
        return dragged != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragged == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragged.setTranslationX(event.getX() - downX);
                dragged.setTranslationY(event.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View item = dragged;
                dragged = null;
                item.setTranslationX(0);
                item.setTranslationY(0);
                int target = cellAt(event.getX(), event.getY());
                if (event.getActionMasked() == MotionEvent.ACTION_UP && target >= 0) {
                    removeView(item);
                    addView(item, Math.min(target, getChildCount()));
                }
                requestLayout();
                break;
        }
        return true;
    }

    /** The cell under x, y; -1 outside the grid. */
    final int cellAt(float x, float y) {
        if (cellSize == 0 || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return -1;
        }
        return (int) y / cellSize * columns + (int) x / cellSize;
    }
}
