package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page's worth of a longer list (matches, chats, moments): the items loaded so far, in order.
 */
public class PagedList<T> {
    public final List<T> items;
    /** The server's paging of the list, where it sent one; an empty meta.next ends the list. */
    public PagingInfo meta;

    public PagedList() {
        this(new ArrayList<T>());
    }

    public PagedList(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public int size() {
        return this.items.size();
    }
}
