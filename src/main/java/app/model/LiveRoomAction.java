/*
 * Passes each DefaultHolder it receives, with the captured presenter and entry, to
 * GiftBannerPresenter.handleRoomUnit.
 */
package app.model;

final class LiveRoomAction implements Action1 {

    private final GiftBannerPresenter presenter;

    private final ComboEntry room;

    public LiveRoomAction(GiftBannerPresenter presenter, ComboEntry room) {
        this.presenter = presenter;
        this.room = room;
    }

    @Override
    public final void call(Object holder) {
        GiftBannerPresenter.handleRoomUnit(presenter, room, (DefaultHolder) holder);
    }
}
