/*
 * Shared stateless callable whose call() returns the DELETE request built by
 * FeedLoader.access$12900; loadDefaults uses INSTANCE.
 */
package app.model;

final class DeleteCallable implements dWE
{
    public static final DeleteCallable INSTANCE;
    
    public DeleteCallable() {}
    
    @Override
    public final Object call() {
        return FeedLoader.access$12900();
    }
    
    static {
        INSTANCE = new DeleteCallable();
    }
}
