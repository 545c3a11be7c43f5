package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The vertical list of the TBH screens (gems, grades, friends, messages); it is a FeedRecyclerView. */
public class ContentListView extends FeedRecyclerView {

    public ContentListView(Context context) {
        super(context);
    }

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View emptyView;

    /** Shows the view in place of the list while the list's adapter has no rows. */
    public void setEmptyView(View view) {
        emptyView = view;
        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    showEmpty();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    showEmpty();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    showEmpty();
                }
            });
        }
        showEmpty();
    }

    private void showEmpty() {
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
        setVisibility(empty && emptyView != null ? GONE : VISIBLE);
    }
}
