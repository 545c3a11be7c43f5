package app.model;

import java.util.concurrent.Callable;

/** Withdraws an album the content server holds; there is none here, so it fails. */
final class MomentDiscardRequest implements Callable<DefaultHolder> {
    private final ContentManager manager;
    private final Moment album;

    public MomentDiscardRequest(ContentManager manager, Moment album) {
        this.manager = manager;
        this.album = album;
    }

    @Override
    public final DefaultHolder call() {
        throw new IllegalStateException("no content server");
    }
}
