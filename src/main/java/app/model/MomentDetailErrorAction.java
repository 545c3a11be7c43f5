/*
 * Error subscriber for MomentDetailPresenter.setUpViews: passes the throwable to the fragment's
 * onLoadError, reading the fragment from the presenter at call time.
 */
package app.model;

final class MomentDetailErrorAction implements Action1 {
    private final MomentDetailPresenter presenter;

    public final void call(final Object value) {
        this.presenter.fragment.onLoadError((Throwable) value);
    }

    public MomentDetailErrorAction(final MomentDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
