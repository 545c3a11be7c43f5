package app.model;

/** Writes the moment to the moments table; run inside a transaction (ContentManager.linkMoment). */
final class MomentLinkTask implements Runnable {
    private final ContentManager manager;
    private final Moment moment;

    public MomentLinkTask(ContentManager manager, Moment moment) {
        this.manager = manager;
        this.moment = moment;
    }

    @Override
    public final void run() {
        ContentManager.upsertMoment(this.manager, this.moment);
    }
}
