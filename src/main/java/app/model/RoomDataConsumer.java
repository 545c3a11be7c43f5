/*
 * Passes each SyncBundle to the static LiveActivitiesPresenter.applyBundle together with the
 * presenter captured at construction.
 */
package app.model;

public final class RoomDataConsumer implements Action1 {
    
    private final LiveActivitiesPresenter store;
    
    public RoomDataConsumer(LiveActivitiesPresenter store) {
        this.store = store;
    }
    
    @Override
    public final void call(Object arg0) {
        LiveActivitiesPresenter.applyBundle(this.store, (SyncBundle)arg0);
    }
}
