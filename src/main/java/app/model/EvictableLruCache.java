package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A cache of at most maxSize entries. When it is full, the least recently used entries that
 * canEvict lets go are removed first. A missing key is made by create.
 */
public abstract class EvictableLruCache {
    private final int maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);

    protected EvictableLruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract boolean canEvict(Object value);

    protected Object create(Object key) {
        return null;
    }

    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    public final Object get(Object key) {
        synchronized (this) {
            Object value = this.map.get(key);
            if (value != null) {
                return value;
            }
        }
        Object created = create(key);
        if (created == null) {
            return null;
        }
        List<Map.Entry<Object, Object>> evicted = new ArrayList<>();
        synchronized (this) {
            this.map.put(key, created);
            Iterator<Map.Entry<Object, Object>> it = this.map.entrySet().iterator();
            while (this.map.size() > this.maxSize && it.hasNext()) {
                Map.Entry<Object, Object> entry = it.next();
                if (entry.getValue() != created && canEvict(entry.getValue())) {
                    evicted.add(new java.util.AbstractMap.SimpleEntry<>(entry));
                    it.remove();
                }
            }
        }
        for (Map.Entry<Object, Object> entry : evicted) {
            entryRemoved(true, entry.getKey(), entry.getValue(), null);
        }
        return created;
    }

    public final Object remove(Object key) {
        Object value;
        synchronized (this) {
            value = this.map.remove(key);
        }
        if (value != null) {
            entryRemoved(false, key, value, null);
        }
        return value;
    }
}
