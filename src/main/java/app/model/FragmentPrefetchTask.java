/*
 * Runs the delayed first prefetch that RecyclerPrefetchHelper posts for a Frag, calling onPosition
 * for up to distance positions before and after the visible children.
 */
package app.model;

import android.support.v7.widget.LinearLayoutManager;

final class FragmentPrefetchTask
    implements Runnable {
    public FragmentPrefetchTask(RecyclerPrefetchHelper state) {
        this.state = state;
    }

    @Override
    public final void run() {
        // Clearing the flag makes later prefetchAround calls compute single positions rather than
        // schedule another pass.
        state.initialPrefetch = false;
        final int first = ((LinearLayoutManager) state.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        final int number = state.recyclerView.getChildCount();
        for (int i = Math.max(0, first - state.distance); i < first; ++i) {
            state.onPosition.call(Integer.valueOf(i));
        }
        final int last = first + number + state.distance;
        // The upper loop stops at the adapter item count even when distance reaches past it.
        for (int i = first + number; i < Math.min(last, state.recyclerView.getAdapter().getItemCount());
             ++i) {
            state.onPosition.call(Integer.valueOf(i));
        }
    }

    private final RecyclerPrefetchHelper state;
}
