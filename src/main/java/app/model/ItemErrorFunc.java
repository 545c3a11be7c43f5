package app.model;

/** Lets through the profiles that are there: a missing one is loaded instead (see ItemFetchFunc). */
final class ItemErrorFunc implements Func1 {
    public static final ItemErrorFunc INSTANCE = new ItemErrorFunc();

    public ItemErrorFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.isPresent((UserProfile) obj);
    }
}
