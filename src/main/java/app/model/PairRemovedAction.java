/*
 * Forwards each emitted StatePair to SuggestedPresenter.onPairRemoved, along with the presenter
 * captured at construction.
 */
package app.model;

final class PairRemovedAction implements Action1 {
    private final SuggestedPresenter presenter;

    public PairRemovedAction(SuggestedPresenter suggestedPresenter) {
        this.presenter = suggestedPresenter;
    }

    @Override
    public final void call(Object obj) {
        SuggestedPresenter.onPairRemoved(this.presenter, (StatePair) obj);
    }
}
