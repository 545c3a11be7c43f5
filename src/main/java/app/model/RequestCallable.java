/*
 * Holds a request Model and, on call(), builds its POST through FeedLoader.access$10500;
 * loadProfiles uses it.
 */
package app.model;

final class RequestCallable implements dWE
{
    private final Model requestData;
    
    public RequestCallable(final Model requestData) {
        this.requestData = requestData;
    }
    
    @Override
    public final Object call() {
        return FeedLoader.access$10500(this.requestData);
    }
}
