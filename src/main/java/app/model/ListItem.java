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
    public boolean more;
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

    public boolean hasMore() {
        return more;
    }

    public int totalCount() {
        return total;
    }
}
