/*
 * One poll tick: it releases the next queued entry and schedules the following tick, or fetches a
 * new list when the queue is empty.
 */
package app.model;

final class PollRunnable implements Runnable {
    private final GiftPoller poller;

    public PollRunnable(GiftPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void run() {
        if (!poller.pendingQueue.isEmpty()) {
            if (poller.firstLoad)
                poller.firstLoad = false;
            // Offline, the entry stays in the queue and the next tick tries again, though
            // firstLoad has already been cleared.
            if (NetworkUtil.isConnected())
                poller.resultSubject.onNext(poller.pendingQueue.pop());
            poller.scheduleNextFetch();
        } else {
            poller.fetchGiftList();
        }
    }
}
