/*
 * Func1 bound to one FeedLoader2, mapping each input cast to SyncBundle through a separate
 * FeedLoader2 static helper.
 */
package app.model;

final class RepositoryApplyB implements Func1 {
    private final FeedLoader2 owner;
    public RepositoryApplyB(FeedLoader2 owner) {
        this.owner = owner;
    }
    @Override
    public final Object call(Object o) {
        return FeedLoader2.access$17400(owner, (SyncBundle) o);
    }
}
