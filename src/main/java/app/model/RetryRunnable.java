/*
 * Posted by FetchErrorCallback to retry fetchGiftList after a failure.
 */
package app.model;

final class RetryRunnable implements Runnable {
    private final GiftPoller poller;

    public RetryRunnable(GiftPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void run() {
        poller.fetchGiftList();
    }
}
