/*
 * Applies a fetched entry-and-anchor pair to the store, then publishes a live state taken from the
 * room's state.
 */
package app.model;

final class OnPlayInfoAction implements Action1 {
    private final RoomPlayPresenter presenter;

    @Override
    public final void call(Object t) {
        Pair3 pair = (Pair3) t;
        presenter.playerView.setLoadingVisible(false);
        LiveRoomEntry roomEntry = (LiveRoomEntry) pair.first;
        // The store is filled before any status is published, so status subscribers read the new
        // room.
        presenter.applyPlayInfo((UserProfile) pair.second, roomEntry);
        // Only suspended and onlive get their own states; every other value, stopped included,
        // publishes LiveEnd.
        if (roomEntry.userInfo.state == LiveStatus.suspended) {
            presenter.store.status.onNext(LiveState.Suspended);
        } else if (roomEntry.userInfo.state == LiveStatus.onlive) {
            presenter.store.status.onNext(LiveState.Living);
        } else {
            presenter.store.status.onNext(LiveState.LiveEnd);
        }
    }

    public OnPlayInfoAction(RoomPlayPresenter presenter) {
        this.presenter = presenter;
    }
}
