package app.model;

import java.util.List;

/**
 * The likers the see page lists, with the list's paging (its total counts them all).
 */
public final class SeeListResult {
    public List<UserProfile7> items;
    public ListMeta pagination;

    public SeeListResult(List<UserProfile7> items, ListMeta pagination) {
        this.items = items;
        this.pagination = pagination;
    }
}
