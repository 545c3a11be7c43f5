/*
 * Lays out adapter-supplied child views either in a fixed number of equal-width columns or wrapped
 * left to right into rows, with configurable horizontal and vertical spacing. setAdapter registers
 * an inner DataSetObserver on the adapter's mObservable. Each change or invalidation removes every
 * child and recreates one view per item through the adapter's createView. onMeasure sizes the
 * layout from those children, and onLayout places them row by row. Spacing, column count and
 * column mode come from styled attributes, read once in the constructor.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    private ViewAdapter adapter;
    private int columnCount;
    private int itemHorizontalSpacing;
    private int itemVerticalSpacing;
    private DataSetObserver observer;
    /**
     * Chooses the column branch of onMeasure; onLayout wraps children by their measured width in
     * both modes.
     */
    private boolean useColumns;

    final class FlowDataObserver extends DataSetObserver {
        private FlowDataObserver() {
        }

        @Override
        public final void onChanged() {
            super.onChanged();
            refreshItems();
        }

        @Override
        public final void onInvalidated() {
            super.onInvalidated();
            refreshItems();
        }

        /**
         * Rebuilds from scratch: all current children are dropped, then views for positions 0 to
         * getItemCount() - 1 are created and added in order, so an empty adapter leaves no
         * children.
         */
        private void refreshItems() {
            FlowLayout.this.removeAllViews();
            for (int i = 0; i < FlowLayout.this.adapter.getItemCount(); i++) {
                View createView = FlowLayout.this.adapter.createView(FlowLayout.this, i);
                FlowLayout.this.addView(createView);
            }
        }
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.observer = new FlowDataObserver();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds8.Attrs.flowLayoutAttrs);
        // Both spacings default to 16dp converted to pixels when the attribute is not set; unit 1
        // is TypedValue.COMPLEX_UNIT_DIP.
        this.itemHorizontalSpacing = obtainStyledAttributes.getDimensionPixelSize(1, Math.round(TypedValue.applyDimension(1, 16.0f, getContext().getResources().getDisplayMetrics())));
        this.itemVerticalSpacing = obtainStyledAttributes.getDimensionPixelSize(3, Math.round(TypedValue.applyDimension(1, 16.0f, getContext().getResources().getDisplayMetrics())));
        // Defaults to three columns, and the next line defaults to wrap mode rather than columns.
        this.columnCount = obtainStyledAttributes.getInt(0, 3);
        this.useColumns = obtainStyledAttributes.getBoolean(2, false);
        // The TypedArray must be recycled after the last read.
        obtainStyledAttributes.recycle();
    }

    public void setAdapter(ViewAdapter viewAdapter) {
        if (this.adapter != null) {
            try {
                this.adapter.mObservable.unregisterObserver(this.observer);
            } catch (IllegalStateException e) {
                // Already unregistered, e.g. after the layout was detached.
            }
        }
        this.adapter = viewAdapter;
        // The adapter must not be null. The observer moves from any previous adapter to this one.
        this.adapter.mObservable.registerObserver(this.observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the observer stays unregistered, so data changes are not seen until
        // setAdapter registers it again.
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(this.observer);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int childCount = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no children the height is zero, and the width is the spec size whatever its mode.
        if (childCount <= 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        // Children are first measured with the parent's own specs; wrap mode uses these sizes
        // directly.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if (this.useColumns) {
            // The column width shares what is left after the gaps. For example, width 1080, three
            // columns and spacing 48 give (1080 - 96) / 3 = 328. columnCount must be above zero
            // here.
            int columnWidth = (width - ((this.columnCount - 1) * this.itemHorizontalSpacing)) / this.columnCount;
            // Each child is measured again at exactly the column width; 1073741824 is
            // MeasureSpec.EXACTLY.
            for (int i = 0; i < childCount; i++) {
                // height spec: UNSPECIFIED mode with a size of 150
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(columnWidth, 1073741824), 150);
            }
            // Every row is taken to be as tall as the first child.
            int measuredHeight = getChildAt(0).getMeasuredHeight();
            // Ceiling division: 7 children in 3 columns give 2 + 1 = 3 rows.
            int rows = (childCount / this.columnCount) + (childCount % this.columnCount > 0 ? 1 : 0);
            // A vertical gap is counted after every row and one pixel is subtracted. For example,
            // 3 rows of 100 with spacing 48 give 300 + 144 - 1 = 443.
            height = ((rows * measuredHeight) + (this.itemVerticalSpacing * rows)) - 1;
        } else {
            // Wrap mode follows the same row breaks onLayout makes. remaining is the free width in
            // the current row, already reduced by the gap before the next item.
            int remaining = width;
            int i = 0;
            int rows = 1;
            while (i < childCount) {
                int measuredWidth = getChildAt(i).getMeasuredWidth();
                int left;
                // A child fits when the free width covers it, the same test as x + width <= parent
                // width in onLayout. For example, with width 300, children of 120 and spacing 20:
                // 300 leaves 160, 160 leaves 20, and the third child breaks to row 2 with 160
                // left.
                if (remaining >= measuredWidth) {
                    left = remaining - measuredWidth;
                } else {
                    rows++;
                    left = width - measuredWidth;
                }
                i++;
                remaining = left - this.itemHorizontalSpacing;
            }
            // Here gaps are only counted between rows, so two rows of height h take 2h plus one
            // spacing.
            height = ((rows * getChildAt(0).getMeasuredHeight()) + (this.itemVerticalSpacing * (rows - 1)));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are repositioned only when the layout's bounds change.
        if (changed) {
            int x = 0;
            int row = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                // Each child is tried at the current x. Rows are stacked using the child's own
                // height plus the vertical spacing.
                int childRight = x + measuredWidth;
                int childBottom = ((this.itemVerticalSpacing + measuredHeight) * row) + measuredHeight;
                // A child that would pass the right edge starts a new row at x 0. A child wider
                // than the whole row is still placed there and extends past the edge.
                if (childRight > right - left) {
                    row++;
                    childBottom = ((this.itemVerticalSpacing + measuredHeight) * row) + measuredHeight;
                    childRight = measuredWidth;
                }
                childAt.layout(childRight - measuredWidth, childBottom - measuredHeight, childRight, childBottom);
                x = childRight + this.itemHorizontalSpacing;
            }
        }
    }
}
