package app.model;

/**
 * Passes the room a resume decision ends with; finishLive gives null for a room it no longer
 * knows, and nothing is handed to the navigator then.
 */
final class ResumeRoomFilter implements Func1 {
    private final LivePublishPresenter presenter;

    public ResumeRoomFilter(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object room) {
        return room != null && presenter.frag.isAdded();
    }
}
