/*
 * Requests data for up to distance rows before and after a ListView's visible rows, passing each
 * position to the state's onPosition callback and clearing its initialPrefetch flag.
 */
package app.model;

public final class ListPrefetchRunnable
    implements Runnable {
    public ListPrefetchRunnable(ListPrefetchState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        if (state.initialPrefetch) {
            state.initialPrefetch = false;
        }
        final int first = state.listView.getFirstVisiblePosition();
        // Visible rows exclude header and footer views, and the upper bound below likewise
        // subtracts them from getCount.
        final int number =
            state.listView.getChildCount() - state.listView.getHeaderViewsCount()
                - state.listView.getFooterViewsCount();
        // Starts at zero when fewer than distance rows lie above the first visible one.
        for (int i = Math.max(0, first - state.distance); i < first; ++i) {
            state.onPosition.call(Integer.valueOf(i));
        }
        // For example, with first 10, 5 visible and distance 3, the loops request 7 to 9 and then
        // 15 to 17, capped at the item count.
        for (int i = first + number;
             i < Math.min(first + number + state.distance,
                 state.listView.getCount() - state.listView.getHeaderViewsCount()
                     - state.listView.getFooterViewsCount());
             ++i) {
            state.onPosition.call(Integer.valueOf(i));
        }
    }

    private final ListPrefetchState state;
}
