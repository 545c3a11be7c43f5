package app.model;

public final class ThreadMapper implements Func1 {
    private final ContentManager manager;

    public ThreadMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return ContentManager.toThreadResult(this.manager, (SyncBundle) response);
    }
}
