package app.model;

/**
 * Hands the answer of the unfavor request to MusicItemView, with the item view captured at click time.
 */
final class UnfavorSuccessCallback implements Action1 {
    private final MusicItemView itemView;

    public UnfavorSuccessCallback(MusicItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void call(Object result) {
        MusicItemView.onUnfavorSuccess(this.itemView, (SyncBundle) result);
    }
}
