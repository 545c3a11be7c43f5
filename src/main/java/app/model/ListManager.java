package app.model;

/**
 * The session's relation list: the users it holds by id (FeedLoader adds the secret crush
 * matches; the match list reads them back). listCache, listSource and source are the one list.
 */
public final class ListManager {
    public final ListCache listCache = new ListCache();
    public final ListCache listSource = listCache;
    public final ListCache source = listCache;

    public ListManager(Object owner) {
    }

    /** The record of the user, or null when the list does not hold one. */
    public final ListRecord getById(String id) {
        if (id == null) {
            return null;
        }
        for (ListRecord record : listCache.snapshot()) {
            if (id.equals(record.id)) {
                return record;
            }
        }
        return null;
    }

    /** Adds the user, replacing an earlier record of the same id. */
    public final void add(UserProfile7 user) {
        if (user == null || user.id == null) {
            return;
        }
        synchronized (listCache.items) {
            for (int i = listCache.items.size() - 1; i >= 0; i--) {
                if (user.id.equals(listCache.items.get(i).id)) {
                    listCache.items.remove(i);
                }
            }
            listCache.items.add(new ListRecord(user));
        }
        listCache.changes.onNext(null);
    }
}
