package app.model;

/**
 * Hands the answer of the favor request to MusicItemView, with the item view captured at click time.
 */
final class FavorSuccessCallback implements Action1 {
    private final MusicItemView itemView;

    public FavorSuccessCallback(MusicItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void call(Object result) {
        MusicItemView.onFavorSuccess(this.itemView, (SyncBundle) result);
    }
}
