/*
 * Error handler for a gift list fetch. It counts failures on the poller and, for the first three
 * in a row (counts 0, 1 and 2), schedules restartTask 20 seconds later. After that it stops
 * retrying until QueueLoadCallback resets the count on a successful load.
 */
package app.model;

final class FetchErrorCallback implements Callback1 {

    private final GiftPoller poller;

    public FetchErrorCallback(GiftPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void call(Object data) {
        int count = poller.failureCount;
        poller.failureCount += 1;
        if (count < 3)
            UiHandler.postDelayedOn(PutongApp.context, poller.restartTask, 20000L);
    }
}
