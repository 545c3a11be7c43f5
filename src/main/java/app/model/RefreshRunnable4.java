/*
 * VoidCallback2 whose call runs FeedRecycler.refresh on the captured FeedRecycler.
 */
package app.model;

final class RefreshRunnable4 implements VoidCallback2 {
    private final FeedRecycler owner;
    
    public RefreshRunnable4(FeedRecycler owner) {
        this.owner = owner;
    }
    
    @Override
    public final void call() {
        FeedRecycler.refresh(owner);
    }
    
}
