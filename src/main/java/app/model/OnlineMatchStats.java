package app.model;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The online-match requests waiting for the user's answer: each request popup counts while it is
 * shown (OnlineMatchHelper.showMatchRequestPopup).
 */
public final class OnlineMatchStats {

    private static final AtomicInteger waiting = new AtomicInteger();

    private OnlineMatchStats() {
    }

    /** How many match requests wait for an answer. */
    public static int waitingCount() {
        return waiting.get();
    }

    static void onRequestShown() {
        waiting.incrementAndGet();
    }

    /** A request was answered or dismissed; the count never goes below 0. */
    static void onRequestClosed() {
        waiting.updateAndGet(count -> Math.max(0, count - 1));
    }
}
