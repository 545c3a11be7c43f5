/*
 * Consumer that calls FragLoadPresenter.init whenever an emitted PlayState has state 2; other
 * states leave the presenter untouched.
 */
package app.model;

final class StateInitConsumer implements Action1 {
    private final FragLoadPresenter presenter;

    @Override
    public final void call(Object value) {
        final FragLoadPresenter presenter = this.presenter;
        if (((PlayState) value).state == 2) {
            presenter.init();
        }
    }

    public StateInitConsumer(final FragLoadPresenter presenter) {
        this.presenter = presenter;
    }
}
