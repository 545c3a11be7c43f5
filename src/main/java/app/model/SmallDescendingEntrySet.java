package app.model;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entries of a {@link SmallSortedMap} from the largest key down: the overflow map in
 * descending order, then the sorted list from its end.
 */
final class SmallDescendingEntrySet extends SmallEntrySet {

    SmallDescendingEntrySet(SmallSortedMap map) {
        super(map);
    }

    @Override
    public Iterator iterator() {
        return new Iterator<Map.Entry>() {
            private int pos = map.entryList.size();
            private Iterator<Map.Entry> overflow;

            private Iterator<Map.Entry> overflow() {
                if (overflow == null) {
                    overflow = map.descendingOverflowMap.entrySet().iterator();
                }
                return overflow;
            }

            @Override
            public boolean hasNext() {
                return (pos > 0 && pos <= map.entryList.size()) || overflow().hasNext();
            }

            @Override
            public Map.Entry next() {
                if (overflow().hasNext()) {
                    return overflow().next();
                }
                if (pos <= 0) {
                    throw new NoSuchElementException();
                }
                return (Map.Entry) map.entryList.get(--pos);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
