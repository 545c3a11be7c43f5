package app.model;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cards of the see page's grid evenly: each card gets the spacing on every side.
 */
public final class SeeGridDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SeeGridDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
