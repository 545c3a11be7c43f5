/*
 * Hands each LiveState value to AudienceGiftBannerPresenter.handleLiveState for the captured
 * presenter; other types fail the cast.
 */
package app.model;

final class LiveRoomCallback implements Action1 {

    private final AudienceGiftBannerPresenter presenter;

    public LiveRoomCallback(AudienceGiftBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object liveState) {
        AudienceGiftBannerPresenter.handleLiveState(presenter, (LiveState) liveState);
    }
}
