package app.model;

/** The legacy feed's per-moment step: keeps each moment in the cache as the server sent it. */
final class LegacyMomentConsumer implements Action1 {
    private final ContentManager manager;

    public LegacyMomentConsumer(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object moment) {
        this.manager.cacheItem((Moment) moment);
    }
}
