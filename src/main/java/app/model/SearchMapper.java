package app.model;

/** The users a search found. */
final class SearchMapper implements Func1 {
    public static final SearchMapper INSTANCE = new SearchMapper();

    private SearchMapper() {
    }

    @Override
    public final Object call(Object value) {
        return ((SyncBundle) value).data.userProfiles;
    }
}
