package app.model;

/**
 * A map kept as a linked list of nodes in insertion order. Lookups walk the list; MapCache adds a
 * hash index over the same nodes.
 */
public class MapBase<K, V> {
    Node<K, V> start;
    Node<K, V> end;
    private int size;

    /** The node holding k, or null. */
    protected Node<K, V> getEntry(K k) {
        Node<K, V> node = start;
        while (node != null) {
            if (node.mKey.equals(k)) {
                break;
            }
            node = node.mNext;
        }
        return node;
    }

    /** Keeps an existing mapping and returns its value; null means a new node was added. */
    public V putIfAbsent(K k, V v) {
        Node<K, V> entry = getEntry(k);
        if (entry != null) {
            return entry.mValue;
        }
        createEntry(k, v);
        return null;
    }

    /** Appends a node for k and v at the end of the list. */
    protected Node<K, V> createEntry(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        size++;
        if (end == null) {
            start = node;
            end = node;
            return node;
        }
        end.mNext = node;
        node.mPrevious = end;
        end = node;
        return node;
    }

    /** Unlinks the node of k and returns its value, or null when there is none. */
    public V remove(K k) {
        Node<K, V> toRemove = getEntry(k);
        if (toRemove == null) {
            return null;
        }
        size--;
        if (toRemove.mPrevious != null) {
            toRemove.mPrevious.mNext = toRemove.mNext;
        } else {
            start = toRemove.mNext;
        }
        if (toRemove.mNext != null) {
            toRemove.mNext.mPrevious = toRemove.mPrevious;
        } else {
            end = toRemove.mPrevious;
        }
        toRemove.mNext = null;
        toRemove.mPrevious = null;
        return toRemove.mValue;
    }

    public int size() {
        return size;
    }

    /** One mapping, linked to its neighbours. */
    static class Node<K, V> {
        final K mKey;
        final V mValue;
        Node<K, V> mNext;
        Node<K, V> mPrevious;

        Node(K key, V value) {
            this.mKey = key;
            this.mValue = value;
        }
    }
}
