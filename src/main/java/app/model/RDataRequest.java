package app.model;

import java.util.concurrent.Callable;

/**
 * Sends one vote to the content server. There is none here (as ContentManager.fetchPairs says),
 * so the vote fails and the card's error callback logs it.
 */
final class RDataRequest implements Callable {
    private final VoteRequest request;

    public RDataRequest(VoteRequest request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        throw new IllegalStateException("no content server for the vote on " + request.pollId);
    }
}
