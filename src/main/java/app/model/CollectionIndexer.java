package app.model;

import java.util.Map;

/**
 * Puts each collection into the caller's map under its id; a later collection with the same id
 * replaces the earlier one.
 */
final class CollectionIndexer implements Action1 {
    private final Map target;

    public CollectionIndexer(Map target) {
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        Collection2 collection = (Collection2) obj;
        this.target.put(collection.id, collection);
    }
}
