/*
 * RecyclerView decoration that gives every item the same left and right offset and twice that
 * offset below, leaving top untouched.
 */
package app.model;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // A spacing of 8 yields left 8, right 8 and bottom 16.
        rect.right = this.spacing;
        rect.left = this.spacing;
        rect.bottom = this.spacing * 2;
    }
}
