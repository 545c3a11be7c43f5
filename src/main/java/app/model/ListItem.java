package app.model;

import java.util.List;

/**
 * A list as its loader last delivered it (cards, a chat's messages, a moment's comments): the
 * items so far, whether a load is still running, whether the server has more, and the total the
 * server counts.
 */
public class ListItem<T> extends PagedList<T> {
    /** The items under the name the comment lists read. */
    public final List<T> comments = items;
    public boolean loading;
    public int total;

    public ListItem() {
        super();
    }

    public ListItem(List<T> items) {
        super(items);
    }

    public boolean isLoading() {
        return loading;
    }

    /** Whether the server has more: its paging names a next page. */
    public boolean hasMore() {
        return meta != null && meta.next != null && !meta.next.isEmpty();
    }

    public int totalCount() {
        return total;
    }
}
