/*
 * Shared stateless callable returning the GET request from access$14200; access$11500 runs
 * INSTANCE in a ResultLoader.
 */
package app.model;

final class GetCallable implements dWE
{
    public static final GetCallable INSTANCE;
    
    public GetCallable() {}
    
    @Override
    public final Object call() {
        return FeedLoader.access$14200();
    }
    
    static {
        INSTANCE = new GetCallable();
    }
}
