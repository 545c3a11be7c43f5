/*
 * Maps each ComboConfig, with the captured entry, through AudienceGiftBannerPresenter.mapRoom.
 */
package app.model;

final class LiveRoomMapper implements Func1 {

    private final ComboEntry room;

    public LiveRoomMapper(ComboEntry room) {
        this.room = room;
    }

    @Override
    public final Object call(Object comboConfig) {
        return AudienceGiftBannerPresenter.mapRoom(room, (ComboConfig) comboConfig);
    }
}
