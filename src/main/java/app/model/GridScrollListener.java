/*
 * Reports the first and last visible grid positions to a callback when a RecyclerView comes to
 * rest after a downward scroll step.
 */
package app.model;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.model.TwoValueCallback;

public final class GridScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Holds the direction of the most recent onScrolled step only, so at idle the callback fires
     * only if that last step had a positive dy.
     */
    private boolean scrolledDown = false;
    private TwoValueCallback<Integer, Integer> callback;

    public GridScrollListener(TwoValueCallback<Integer, Integer> onScrollStop) {
        this.callback = onScrollStop;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The list must use a GridLayoutManager, or this cast throws on any state change.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (this.scrolledDown && this.callback != null) {
                TwoValueCallback<Integer, Integer> onScrollStop = this.callback;
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                onScrollStop.call(firstVisiblePosition, lastVisiblePosition);
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Overwritten on every step, so an upward or zero vertical last step (dy 0) suppresses the
        // callback.
        this.scrolledDown = dy > 0;
    }
}
