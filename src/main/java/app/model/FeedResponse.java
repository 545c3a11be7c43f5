package app.model;

import java.util.List;

/**
 * One page of the moment feed as the server answers it: the paging state (page.cursor is the
 * cursor of the next request), the moments with their own next cursor and extra payload, and
 * the related records that the session stores.
 */
public final class FeedResponse {
    public PagingInfo page;
    public Content content;
    public SyncBundle entities;

    /** The feed part of the answer; nextCursor is null when nothing is left to merge. */
    public static final class Content {
        public List<Moment> moments;
        public String nextCursor;
        public Object extra;
    }
}
