package app.model;

/** The feed's per-moment step: writes each moment to the local store. */
final class MomentConsumer implements Action1 {
    private final ContentManager manager;

    public MomentConsumer(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object moment) {
        this.manager.store.database.moments.upsert((Moment) moment);
    }
}
