/*
 * Consumer that calls the presenter's init only when the emitted LiveState is Living, ignoring
 * every other state; each Living emission calls init again.
 */
package app.model;

final class LivingStateConsumer implements Action1 {
    private final LivingPresenter presenter;

    @Override
    public final void call(Object value) {
        final LivingPresenter presenter = this.presenter;
        switch ((LiveState) value) {
            case Living:
                presenter.init();
                break;
            default:
                break;
        }
    }

    public LivingStateConsumer(final LivingPresenter presenter) {
        this.presenter = presenter;
    }
}
