package app.model;

import rx.functions.Action1;

/**
 * Hands each lifecycle event of the caption screen's presenter to onLifecycleEvent.
 */
public final class PresenterLifecycleAction implements Action1<Object> {
    private final CaptionPresenter presenter;

    public PresenterLifecycleAction(CaptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object event) {
        presenter.onLifecycleEvent((EventType2) event);
    }
}
