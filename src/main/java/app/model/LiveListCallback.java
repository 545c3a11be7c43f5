package app.model;

/**
 * Forwards each ComboEntry value to onGiftAdded on the captured presenter.
 */
public final class LiveListCallback implements Action1 {

    private final AudienceGiftBannerPresenter presenter;

    public LiveListCallback(AudienceGiftBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object room) {
        AudienceGiftBannerPresenter.onGiftAdded(presenter, (ComboEntry) room);
    }
}
