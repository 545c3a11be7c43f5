package app.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A {@link SmallSortedMap} of message fields; making it immutable also makes each repeated
 * field's list read-only.
 */
final class SmallSortedMapImpl<T extends FieldDescriptorLite<T>> extends SmallSortedMap<T, Object> {

    SmallSortedMapImpl(int maxSize) {
        super(maxSize);
    }

    @Override
    public void makeImmutable() {
        if (!isImmutable()) {
            for (int i = 0; i < getArrayLength(); i++) {
                Map.Entry<T, Object> entry = getEntryAt(i);
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry<T, Object> entry : getOverflowEntries()) {
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
