package app.model;

final class LinkedItemIdMapper implements Func1 {
    public static final LinkedItemIdMapper INSTANCE = new LinkedItemIdMapper();

    public LinkedItemIdMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.linkedItemId((LinkedItem) obj);
    }
}
