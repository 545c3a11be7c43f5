/*
 * Map that keeps up to maxSize entries in a sorted list of SmallEntry, found by binary search, and
 * puts the rest in a TreeMap overflow. Every list key stays below every overflow key: inserting
 * into a full list pushes its last entry into the overflow, and removing from the list pulls the
 * smallest overflow entry back. The list and maps start as shared empty collections and are
 * swapped for mutable ones on first write. After makeImmutable, the mutating methods shown throw
 * UnsupportedOperationException through checkMutable.
 */
package app.model;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {
    /**
     * Built on first entrySet call and reused afterwards; volatile makes the assigned reference
     * visible across threads.
     */
    private volatile SmallEntrySet entrySetCache;
    private volatile SmallDescendingEntrySet descendingEntrySetCache;
    /**
     * Reverse view of the overflow, created alongside the TreeMap in getSortedOverflowMap.
     */
    Map<K, V> descendingOverflowMap;
    List<SmallEntry> entryList;
    private boolean immutable;
    /**
     * Capacity of the sorted list; a key whose insertion point reaches it goes to overflow.
     */
    private final int maxSize;
    Map<K, V> overflowMap;

    SmallSortedMap(int i) {
        this.maxSize = i;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    static <FieldDescriptorType extends FieldDescriptorLite<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> createMap(int i) {
        return new SmallSortedMapImpl(i);
    }

    /**
     * Returns the index of k in entryList, or -(insertionPoint + 1) when absent. The last key is
     * checked first, so adding keys in ascending order costs one comparison each. Example: keys
     * [2,5,9] and k=10 compares above 9, returning -(2+2) = -4, insertion point 3.
     */
    private final int binarySearch(K k) {
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            int compareTo = k.compareTo((K) this.entryList.get(size).getKey());
            if (compareTo > 0) {
                return (size + 2) * -1;
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = k.compareTo((K) this.entryList.get(i2).getKey());
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        // Example: keys [2,5,9] and k=6 ends with i=2, returning -3, so 6 belongs at index 2.
        return (i + 1) * -1;
    }

    /**
     * Checks mutability first so a frozen empty map is never replaced. The overflow is assumed
     * empty whenever it isn't yet a TreeMap, so the swap loses no entries and later puts stay
     * sorted.
     */
    private final SortedMap<K, V> getSortedOverflowMap() {
        checkMutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap();
            this.descendingOverflowMap = ((TreeMap) this.overflowMap).descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    /**
     * The smallest overflow entry, first in TreeMap order, fills the freed slot, keeping the list
     * full and its keys below all overflow keys.
     */
    final V removeArrayEntryAt(int i) {
        checkMutable();
        Object value = this.entryList.remove(i).getValue();
        if (!this.overflowMap.isEmpty()) {
            Iterator it = getSortedOverflowMap().entrySet().iterator();
            this.entryList.add(new SmallEntry(this, (Entry) it.next()));
            it.remove();
        }
        return (V) value;
    }

    final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public boolean containsKey(Object obj) {
        // A key that isn't Comparable throws ClassCastException here.
        Comparable comparable = (Comparable) obj;
        return binarySearch((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new SmallEntrySet(this);
        }
        return this.entrySetCache;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        // Equal sizes split differently between list and overflow can't be compared by position,
        // so the entry sets are compared instead.
        int arrayLength = getArrayLength();
        if (arrayLength != smallSortedMap.getArrayLength()) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < arrayLength; i++) {
            if (!getEntryAt(i).equals(smallSortedMap.getEntryAt(i))) {
                return false;
            }
        }
        // With equal sizes and list lengths, the overflows need comparing only when they hold
        // entries, that is when arrayLength differs from size.
        return arrayLength != size ? this.overflowMap.equals(smallSortedMap.overflowMap) : true;
    }

    @Override
    public V get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch((K) comparable);
        return binarySearch >= 0 ? (V) this.entryList.get(binarySearch).getValue() : this.overflowMap.get(comparable);
    }

    @Override
    public int hashCode() {
        // Adds the list entries' hashes to the overflow map's hash, which for TreeMap is also a
        // sum of entry hashes.
        int i = 0;
        for (int i2 = 0; i2 < getArrayLength(); i2++) {
            i += this.entryList.get(i2).hashCode();
        }
        return this.overflowMap.size() > 0 ? this.overflowMap.hashCode() + i : i;
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    @Override
    public Object put(Object obj, Object obj2) {
        return putInternal((K) (Comparable) obj, (V) obj2);
    }

    @Override
    public V remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch((K) comparable);
        if (binarySearch >= 0) {
            return removeArrayEntryAt(binarySearch);
        }
        // Skips the lookup when the overflow is empty, since it may be the shared empty map.
        return this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
    }

    @Override
    public int size() {
        return this.entryList.size() + this.overflowMap.size();
    }

    public final Entry<K, V> getEntryAt(int i) {
        return (Entry) this.entryList.get(i);
    }

    /**
     * Non-empty overflow maps are wrapped as unmodifiable and empty ones swapped for the shared
     * empty map; the flag makes a repeat call do nothing.
     */
    public void makeImmutable() {
        if (!this.immutable) {
            Map map;
            if (this.overflowMap.isEmpty()) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(this.overflowMap);
            }
            this.overflowMap = map;
            if (this.descendingOverflowMap.isEmpty()) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(this.descendingOverflowMap);
            }
            this.descendingOverflowMap = map;
            this.immutable = true;
        }
    }

    public final int getArrayLength() {
        return this.entryList.size();
    }

    final Set<Entry<K, V>> getDescendingEntrySet() {
        if (this.descendingEntrySetCache == null) {
            this.descendingEntrySetCache = new SmallDescendingEntrySet(this);
        }
        return this.descendingEntrySetCache;
    }

    public final Iterable<Entry<K, V>> getOverflowEntries() {
        return this.overflowMap.isEmpty() ? SmallUtil.emptyIterable() : this.overflowMap.entrySet();
    }

    /**
     * Returns the previous value or null; a key already in the list only has its value replaced.
     */
    public final V putInternal(K k, V v) {
        checkMutable();
        int binarySearch = binarySearch(k);
        if (binarySearch >= 0) {
            return (V) this.entryList.get(binarySearch).setValue(v);
        }
        checkMutable();
        // Replaces the shared empty list with an ArrayList sized to maxSize before the first
        // insert.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxSize);
        }
        // Turns the negative search result back into an insertion point, e.g. -3 becomes 2.
        int i = (binarySearch * -1) - 1;
        // Only a full list gives an insertion point of maxSize, for a key above all list keys; it
        // goes to overflow, replacing the value if the key is already there.
        if (i >= this.maxSize) {
            return getSortedOverflowMap().put(k, v);
        }
        // Example: maxSize 2 with keys [3,8], putting 5 moves 8 to overflow and leaves [3,5].
        if (this.entryList.size() == this.maxSize) {
            SmallEntry smallEntry = this.entryList.remove(this.maxSize - 1);
            getSortedOverflowMap().put((K) smallEntry.getKey(), (V) smallEntry.getValue());
        }
        this.entryList.add(i, new SmallEntry(this, k, v));
        return null;
    }
}
