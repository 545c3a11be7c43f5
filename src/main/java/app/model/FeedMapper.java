/*
 * Maps each SyncBundle, with the captured loader, through access$10800 into the profile list
 * loadProfiles emits.
 */
package app.model;

final class FeedMapper implements dWL
{
    private final FeedLoader feed;
    
    public FeedMapper(final FeedLoader feed) {
        this.feed = feed;
    }
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return FeedLoader.access$10800(this.feed, (SyncBundle)o);
    }
}
