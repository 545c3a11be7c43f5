/*
 * Success handler for the gift list fetch: it resets the failure count and, for a non-empty list,
 * replaces the queue and restarts the poll timer.
 */
package app.model;

import java.util.List;

final class QueueLoadCallback implements Callback1 {

    private final GiftPoller poller;

    public QueueLoadCallback(GiftPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void call(Object data) {
        List<RadioEntry> items = (List<RadioEntry>) data;
        poller.failureCount = 0;
        // A null or empty list schedules nothing here, so polling waits until something else calls
        // fetchGiftList.
        if (items != null && items.size() > 0) {
            if (!poller.pendingQueue.isEmpty()) {
                poller.pendingQueue.clear();
            }
            poller.pendingQueue.addAll(items);
            // The pending tick is removed first so two poll chains do not run side by side.
            if (poller.retryTask != null) {
                UiHandler.removeCallbacks(poller.retryTask);
            }
            poller.scheduleNextFetch();
        }
    }
}
