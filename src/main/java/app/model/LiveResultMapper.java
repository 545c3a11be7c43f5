/*
 * Maps each ComboConfig result, with the captured entry, through
 * GiftBannerPresenter.resolveConfig.
 */
package app.model;

final class LiveResultMapper implements Func1 {

    private final ComboEntry room;

    public LiveResultMapper(ComboEntry room) {
        this.room = room;
    }

    @Override
    public final Object call(Object result) {
        return GiftBannerPresenter.resolveConfig(room, (ComboConfig) result);
    }
}
