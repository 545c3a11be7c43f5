/*
 * Wraps a RecyclerView adapter and adds an optional header view at position 0 and an optional
 * footer view at the last position, with view types -1 and -2. Other positions are shifted back by
 * one when a header exists and then passed to the wrapped adapter. When attached, it stores the
 * RecyclerView's layout manager and makes the header and footer span the full row in grid and
 * staggered layouts.
 */
package app.model;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

public class HeaderFooterAdapter extends WrapperAdapter {

    /**
     * A null view means no header or footer. Each view is used directly as its holder's item view.
     */
    public View footerView;
    public View headerView;
    private RecyclerView.LayoutManager layoutManager;

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    /**
     * Only GridLayoutManager is handled here; staggered grids get full-span layout params in
     * onCreateViewHolder instead.
     */
    protected void setupSpanSizeLookup(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean header = position == 0 && hasHeader();
                    boolean footer = position == getItemCount() - 1 && hasFooter();
                    // header and footer take the full row
                    return header || footer ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public final boolean hasHeader() {
        return headerView != null;
    }

    public final boolean hasFooter() {
        return footerView != null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read only once, so it must be set on the RecyclerView before this
        // adapter is attached for the header and footer to span the row.
        layoutManager = recyclerView.getLayoutManager();
        setupSpanSizeLookup(layoutManager);
    }

    @Override
    public int getItemCount() {
        // 3 wrapped items plus a header and a footer give 5.
        return super.getItemCount() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    /**
     * With both views and 3 wrapped items, position 0 is -1, position 4 is -2, and positions 1 to
     * 3 map to wrapped positions 0 to 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0)
            return -1;
        else if (hasFooter() && position == getItemCount() - 1)
            return -2;

        return super.getItemViewType(hasHeader() ? position - 1 : position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == -1)
            view = headerView;
        else if (viewType == -2)
            view = footerView;

        if (view != null) {
            // Existing width and height are kept; a view without params gets a match-parent width
            // and a wrap-content height.
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams params;
                if (lp != null) {
                    params = new StaggeredGridLayoutManager.LayoutParams(lp.width, lp.height);
                } else {
                    params = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                }

                params.setFullSpan(true);
                view.setLayoutParams(params);
            }

            // The header and footer views are reused as they are, so each can be attached to only
            // one holder at a time.
            return new RecyclerView.ViewHolder(view) {};
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header and footer have nothing to bind.
        int type = getItemViewType(position);
        if (type == -1 || type == -2)
            return;

        super.onBindViewHolder(viewHolder, hasHeader() ? position - 1 : position);
    }
}
