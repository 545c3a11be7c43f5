/*
 * Holds one SyncBundle so that each UserProfile7 mapped through access$17700 is paired with a
 * calendar item from that bundle.
 */
package app.model;

public final class ProfileMapper implements dWL
{
    private final SyncBundle session;
    
    public ProfileMapper(final SyncBundle session) {
        this.session = session;
    }
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return FeedLoader.access$17700(this.session, (UserProfile7)o);
    }
}
