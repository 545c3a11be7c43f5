/*
 * Stateless shared callable whose call returns the result of a no-argument FeedLoader2 static
 * helper.
 */
package app.model;

final class EmptyRepositoryCall implements ResultCallable4 {
    public static final EmptyRepositoryCall INSTANCE = new EmptyRepositoryCall();
    @Override
    public final Object call() {
        return FeedLoader2.access$17100();
    }
}
