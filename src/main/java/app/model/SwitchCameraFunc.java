/*
 * Rx mapping function bound to one publish presenter; a value that is not a Collection2 fails the
 * cast with ClassCastException, which Rx delivers as an error.
 */
package app.model;

import rx.functions.Func1;

final class SwitchCameraFunc implements Func1 {
    private final LivePublishPresenter presenter;

    public SwitchCameraFunc(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object o) {
        // Maps each Collection2 through LivePublishPresenter.loadLiveConfig with this presenter.
        return LivePublishPresenter.loadLiveConfig(presenter, (Collection2) o);
    }
}
