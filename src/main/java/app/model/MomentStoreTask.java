package app.model;

/** Writes the moment to the moments table; storeMoment runs it in one transaction. */
final class MomentStoreTask implements Runnable {
    private final ContentManager manager;
    private final Moment moment;

    public MomentStoreTask(ContentManager manager, Moment moment) {
        this.manager = manager;
        this.moment = moment;
    }

    @Override
    public final void run() {
        ContentManager.upsertMoment(this.manager, this.moment);
    }
}
