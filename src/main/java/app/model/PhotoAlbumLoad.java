package app.model;

/**
 * Each tick of the live entry's timer moves its avatar carousel one step.
 */
final class PhotoAlbumLoad implements Action1 {
    private final LiveEntryView entryView;

    public PhotoAlbumLoad(LiveEntryView entryView) {
        this.entryView = entryView;
    }

    @Override
    public final void call(Object tick) {
        LiveEntryView.onCarouselTick(this.entryView, (Long) tick);
    }
}
