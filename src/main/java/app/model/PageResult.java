package app.model;

import java.util.List;

/**
 * One page of a paged list the server sends: the items, and where the next page starts and how
 * many there are in all.
 */
public final class PageResult<T> {
    public List<T> items;
    public Meta meta;

    public PageResult(List<T> items, Meta meta) {
        this.items = items;
        this.meta = meta;
    }

    /** The cursor of the next page, and the list's whole length. */
    public static final class Meta {
        public PageCursor cursor;
        public int total;

        public Meta(PageCursor cursor, int total) {
            this.cursor = cursor;
            this.total = total;
        }
    }
}
