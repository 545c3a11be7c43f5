package app.model;

/**
 * The parameters of one page of a list: either the channel and key it belongs to with the paging
 * state of the page before, or a plain offset and page size.
 */
public final class PageRequest implements ResultCallable4<okhttp3.Request> {
    public String channel;
    public String key;
    public PagingInfo paging;
    public int offset;
    public int limit;

    public PageRequest(String channel, String key, PagingInfo paging) {
        this.channel = channel;
        this.key = key;
        this.paging = paging;
    }

    public PageRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    /** The GET of the page after paging in the list key of channel (ContentManager.loadPage). */
    @Override
    public okhttp3.Request call() {
        return ContentManager.buildNestedPageRequest(this.channel, this.key, this.paging);
    }
}
