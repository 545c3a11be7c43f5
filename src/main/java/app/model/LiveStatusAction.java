/*
 * Rx callback that casts each lifecycle item to EventType2 and hands it to
 * GiftBannerPresenter.onLifecycleEvent.
 */
package app.model;

public final class LiveStatusAction implements Action1 {

    private final GiftBannerPresenter presenter;

    public LiveStatusAction(GiftBannerPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public final void call(Object o) {
        GiftBannerPresenter.onLifecycleEvent(presenter, (EventType2) o);
    }

}
