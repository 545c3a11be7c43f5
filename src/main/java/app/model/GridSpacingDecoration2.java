/*
 * Sets item offsets for a grid whose items may span several columns. A single-span item gets left
 * and right offsets chosen so that every horizontal gap, outer edges included, equals spacing,
 * plus vertical spacing. Items of any other span size are left unchanged here. Each item's column
 * comes from a cache of the span sizes seen so far.
 */
package app.model;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Maps adapter position to span size for each position passed through getItemOffsets; a
     * repeated position overwrites its entry.
     */
    private final SparseIntArray spanIndexCache = new SparseIntArray();
    private boolean includeTop = false;
    private final int spacing;
    private final int column;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public GridSpacingDecoration2(int column, int spacing, boolean includeTop, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spacing = spacing;
        this.column = column;
        this.includeTop = includeTop;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanSize = this.spanSizeLookup.getSpanSize(position);
        this.spanIndexCache.put(position, spanSize);
        // Count earlier items that do not take a single span.
        int spanIndex = 0;
        // Only cached positions are counted, so earlier wide items that were never passed to this
        // method do not shift the column.
        for (int i = 0; i < this.spanIndexCache.size(); i++) {
            int key = this.spanIndexCache.keyAt(i);
            if (key < position && this.spanIndexCache.get(key) != 1) {
                spanIndex++;
            }
        }
        if (this.spanSizeLookup.getSpanSize(position) == 1) {
            int itemIndex = (position - spanIndex) % this.column;
            // With column 3 and spacing 30, itemIndex 0, 1 and 2 give left/right offsets of 30/10,
            // 20/20 and 10/30, so each pair of neighbouring offsets adds up to 30.
            rect.left = this.spacing - ((this.spacing * itemIndex) / this.column);
            rect.right = ((itemIndex + 1) * this.spacing) / this.column;
            // With includeTop, each row gets half the spacing above and half below, so rows still
            // sit a full spacing apart; otherwise only the bottom gets the full spacing.
            if (this.includeTop) {
                rect.top = this.spacing / 2;
                rect.bottom = this.spacing / 2;
                return;
            }
            rect.bottom = this.spacing;
        }
    }
}
