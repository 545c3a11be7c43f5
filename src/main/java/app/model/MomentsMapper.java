/*
 * Func1 that wraps a SyncBundle response in a FeedResponse. It returns the page that
 * ContentManager.toFilteredMomentPage builds from it with the stored flag, owner id and url.
 */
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
        // The moments request answers a SyncBundle: its moments form the page, its records are stored.
        FeedResponse feed = new FeedResponse();
        feed.entities = (SyncBundle) response;
        // A fresh PagingInfo; nothing from the bundle fills it.
        feed.page = new PagingInfo();
        feed.content = new FeedResponse.Content();
        // A bundle without data or without moments yields an empty ArrayList, so the page gets a
        // list rather than null.
        feed.content.moments = feed.entities.data == null || feed.entities.data.moments == null ? new java.util.ArrayList<Moment>() : feed.entities.data.moments;
        return ContentManager.toFilteredMomentPage(this.manager, this.includeStored, this.ownerId, this.url, feed);
    }
}
