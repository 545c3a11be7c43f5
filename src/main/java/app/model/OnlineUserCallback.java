/*
 * Hands each DefaultHolder to AudienceGiftBannerPresenter.handleUnit for the captured presenter;
 * other types fail the cast.
 */
package app.model;

final class OnlineUserCallback implements Action1 {

    private final AudienceGiftBannerPresenter presenter;

    public OnlineUserCallback(AudienceGiftBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object holder) {
        AudienceGiftBannerPresenter.handleUnit(presenter, (DefaultHolder) holder);
    }
}
