/*
 * Forwards each emitted MergeableRoomState to SuggestedPresenter.onStateUpdated, together with the
 * presenter captured at construction.
 */
package app.model;

final class ItemLoadAction implements Action1 {
    private final SuggestedPresenter presenter;

    public ItemLoadAction(SuggestedPresenter suggestedPresenter) {
        this.presenter = suggestedPresenter;
    }

    @Override
    public final void call(Object obj) {
        SuggestedPresenter.onStateUpdated(this.presenter, (MergeableRoomState) obj);
    }
}
