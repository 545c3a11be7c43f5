/*
 * Side effect for each loaded SyncBundle: stores its pagination as the presenter's location;
 * loadList applies it through doOnNext before each bundle is mapped to a state.
 */
package app.model;

final class LocationUpdateAction2 implements Action1 {
    private final LiveActivitiesPresenter presenter;

    public LocationUpdateAction2(LiveActivitiesPresenter liveActivitiesPresenter) {
        this.presenter = liveActivitiesPresenter;
    }

    @Override
    public final void call(Object obj) {
        this.presenter.location = ((SyncBundle) obj).pagination;
    }
}
