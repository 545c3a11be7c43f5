/*
 * Func1 bound to one FeedLoader2 that casts its input to SyncBundle and returns a FeedLoader2
 * helper result for both.
 */
package app.model;

final class RepositoryApply implements Func1 {
    private final FeedLoader2 owner;
    public RepositoryApply(FeedLoader2 owner) {
        this.owner = owner;
    }
    @Override
    public final Object call(Object o) {
        return FeedLoader2.access$14700(owner, (SyncBundle) o);
    }
}
