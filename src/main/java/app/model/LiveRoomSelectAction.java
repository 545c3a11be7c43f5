/*
 * Passes each DefaultHolder, with the captured presenter and entry, to
 * AudienceGiftBannerPresenter.handleRoomSelect; a value of any other type fails the cast.
 */
package app.model;

final class LiveRoomSelectAction implements Action1 {

    private final AudienceGiftBannerPresenter presenter;

    private final ComboEntry room;

    public LiveRoomSelectAction(AudienceGiftBannerPresenter presenter, ComboEntry room) {
        this.presenter = presenter;
        this.room = room;
    }

    @Override
    public final void call(Object holder) {
        AudienceGiftBannerPresenter.handleRoomSelect(presenter, this.room, (DefaultHolder) holder);
    }
}
