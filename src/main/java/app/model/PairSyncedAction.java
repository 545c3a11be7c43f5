/*
 * Forwards each emitted StatePair to SuggestedPresenter.onPairSynced, along with the presenter
 * captured at construction.
 */
package app.model;

final class PairSyncedAction implements Action1 {
    private final SuggestedPresenter presenter;

    public PairSyncedAction(SuggestedPresenter suggestedPresenter) {
        this.presenter = suggestedPresenter;
    }

    @Override
    public final void call(Object obj) {
        SuggestedPresenter.onPairSynced(this.presenter, (StatePair) obj);
    }
}
