package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The album picker's grid of photos. Its scrolls move the page it sits in (the coordinator): up
 * while the grid scrolls on, and back down once the grid is at its top again.
 */
public class PhotoRecyclerView extends RecyclerView {

    private CoordinatorView coordinator;

    public PhotoRecyclerView(Context context) {
        super(context);
    }

    public PhotoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoordinatorListener(CoordinatorView coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (coordinator != null && (dy > 0 || !canScrollVertically(-1))) {
            coordinator.onListScrolled(dy);
        }
    }
}
