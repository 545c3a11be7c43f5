package app.model;

/** Takes the sections' answer in; the session keeps what it holds. */
final class SectionsMapper implements Func1 {
    private final ContentManager manager;

    public SectionsMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        this.manager.applyResponse((SyncBundle) value, true);
        return Unit.INSTANCE;
    }
}
