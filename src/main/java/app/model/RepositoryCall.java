/*
 * Callable bound to one FeedLoader2 that, on each call, returns a FeedLoader2 static helper result
 * for it.
 */
package app.model;

final class RepositoryCall implements ResultCallable4 {
    private final FeedLoader2 owner;
    public RepositoryCall(FeedLoader2 owner) {
        this.owner = owner;
    }
    @Override
    public final Object call() {
        return FeedLoader2.access$15100(owner);
    }
}
