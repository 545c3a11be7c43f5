package app.model;

/** The category of each profile tag, as the profile score counts the categories filled. */
final class SortKey implements Func1 {
    public static final SortKey INSTANCE = new SortKey();

    public SortKey() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.categoryOf((Label) obj);
    }
}
