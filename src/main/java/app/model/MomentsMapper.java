package app.model;

public final class MomentsMapper implements Func1 {
    private final ContentManager manager;
    private final boolean includeStored;
    private final String ownerId;
    private final String url;

    public MomentsMapper(ContentManager manager, boolean includeStored, String ownerId, String url) {
        this.manager = manager;
        this.includeStored = includeStored;
        this.ownerId = ownerId;
        this.url = url;
    }

    @Override
    public final Object call(Object response) {
        return ContentManager.toFilteredMomentPage(this.manager, this.includeStored, this.ownerId, this.url, (FeedResponse) response);
    }
}
