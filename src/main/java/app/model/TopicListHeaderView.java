/*
 * Header for a topic list that lays the topic tags out in a two-span staggered grid. The grid is
 * an OrderedRecyclerView fed by a TopicTagAdapter whose topics list holds the tags.
 */
package app.model;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

public final class TopicListHeaderView extends FrameLayout {
    public TopicTagAdapter adapter;
    public View divider;
    public StaggeredGridLayoutManager layoutManager;
    public OrderedRecyclerView topicList;

    public TopicListHeaderView(Act act) {
        super(act);
        // Forces a top padding of 1 px when none is set.
        if (getPaddingTop() <= 0)
            setPadding(getPaddingLeft(), 1, getPaddingRight(), getPaddingBottom());
        topicList = new OrderedRecyclerView(act);
        // Full width, with height wrapping the content (-1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT), plus 12 dp above and 18 dp below.
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        localLayoutParams.gravity = 16;
        localLayoutParams.topMargin = DisplayUtils.dpToPx(12.0F);
        localLayoutParams.bottomMargin = DisplayUtils.dpToPx(18.0F);
        topicList.setLayoutParams(localLayoutParams);
        // Two spans with orientation 0, which is horizontal, so the tags scroll sideways in two
        // rows.
        layoutManager = new StaggeredGridLayoutManager(2, 0);
        topicList.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dpToPx(12.0F)));
        topicList.setLayoutManager(layoutManager);
        adapter = new TopicTagAdapter(act);
        topicList.setAdapter(adapter);
        divider = new View(act);
        divider.setBackgroundColor(Color.parseColor("#f8f7f7"));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, DisplayUtils.dpToPx(14.0F));
        layoutParams.gravity = 80;
        divider.setLayoutParams(layoutParams);
    }

    /**
     * Half the spacing goes on the right, top and bottom. The left gets half when the adapter position
     * of the view exceeds 1, otherwise the full spacing. Example: spacing 36 px gives 18 or 36 on
     * the left.
     */
    static final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect rect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
            rect.right = spacing / 2;
            if (paramRecyclerView.getChildAdapterPosition(paramView) > 1) rect.left = spacing / 2;
            else rect.left = spacing;
            rect.top = spacing / 2;
            rect.bottom = spacing / 2;
        }
    }
}
