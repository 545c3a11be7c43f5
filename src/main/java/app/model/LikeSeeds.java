package app.model;

/**
 * The likes waiting to be sent, and the seed users the card stack starts from, as the like
 * repository reads them.
 */
public final class LikeSeeds {

    public final dZB<Object> pendingSubject = dZB.Ho();
    public final dZB<Object> seedSubject = dZB.Ho();
}
