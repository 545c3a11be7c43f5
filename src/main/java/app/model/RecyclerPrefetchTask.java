package app.model;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Prefetches around the visible range, using the layout manager held in the state.
 */
public final class RecyclerPrefetchTask
    implements Runnable {
    public RecyclerPrefetchTask(RecyclerPrefetchState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        if (state.initialPrefetch) {
            state.initialPrefetch = false;
        }
        final int first = ((LinearLayoutManager) state.layoutManager).findFirstVisibleItemPosition();
        // For example, with first 4, last 8 and distance 2, number is 4, so positions 2 and 3 and
        // then 9 and 10 are requested, capped at the item count.
        final int number = ((LinearLayoutManager) state.layoutManager).findLastVisibleItemPosition() - first;
        for (int i = Math.max(0, first - state.distance); i < first; ++i) {
            state.onPosition.call(Integer.valueOf(i));
        }
        final int last = first + number + 1 + state.distance;
        for (int i = first + number + 1; i < Math.min(last, state.recyclerView.getAdapter().getItemCount());
             ++i) {
            state.onPosition.call(Integer.valueOf(i));
        }
    }

    private final RecyclerPrefetchState state;
}
