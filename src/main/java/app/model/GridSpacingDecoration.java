package app.model;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces a grid of single-span items: the horizontal spacing is shared across the columns, and
 * each row gets the vertical spacing below it.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int column;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public GridSpacingDecoration(int column, int horizontalSpacing, int verticalSpacing, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.column = column;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.spanSizeLookup = spanSizeLookup;
    }

    /** A grid of the given columns whose items all take one span, spaced alike both ways. */
    public GridSpacingDecoration(int spacing, int column) {
        this(column, spacing, spacing, new GridLayoutManager.DefaultSpanSizeLookup());
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (this.spanSizeLookup.getSpanSize(position) != 1) {
            return;
        }
        int itemIndex = position % this.column;
        rect.left = this.horizontalSpacing - ((this.horizontalSpacing * itemIndex) / this.column);
        rect.right = ((itemIndex + 1) * this.horizontalSpacing) / this.column;
        rect.bottom = this.verticalSpacing;
    }
}
