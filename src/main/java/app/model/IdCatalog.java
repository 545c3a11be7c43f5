package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Definitions the profile looks up by id, such as the items a profile offers to fill in and the
 * tags it offers to answer. The config that brings them puts each one here.
 */
public final class IdCatalog<T> {

    private final Map<String, T> byId = new LinkedHashMap<>();

    public final synchronized void put(String id, T value) {
        byId.put(id, value);
    }

    /** The definition with the id, or null when none was put. */
    public final synchronized T find(String id) {
        return byId.get(id);
    }

    public final T findById(String id) {
        return find(id);
    }

    /** Every definition put so far, in the order they came. */
    public final synchronized java.util.List<T> all() {
        return new java.util.ArrayList<>(byId.values());
    }

    /** Drops every definition (the signed-out user's). */
    public final synchronized void clear() {
        byId.clear();
    }
}
