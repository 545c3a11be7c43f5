package app.model;

import java.util.ArrayList;
import java.util.List;

/** The items of a TBH feed loaded so far, and its paging (a null next ends it). */
public final class FeedList<T> {

    public final List<T> items = new ArrayList<>();
    public Paging paging;

    /** The paging of the last page loaded. */
    public static final class Paging {
        public final PagingInfo meta = new PagingInfo();
    }
}
