package app.model;

/** The GET of the workspace's sections. */
final class SectionsRequest implements ResultCallable4 {
    public static final SectionsRequest INSTANCE = new SectionsRequest();

    private SectionsRequest() {
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("sections");
    }
}
