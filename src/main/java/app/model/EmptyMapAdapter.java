/*
 * Map codec that writes nothing and reads an empty map: both size methods return 0, write emits no
 * bytes, and read ignores its input.
 */
package app.model;

import java.util.Collections;
import java.util.Map;

final class EmptyMapAdapter<T> extends ProtoAdapter2<Map<String, T>> {

    EmptyMapAdapter() {
        wireType = 2;
    }

    @Override
    public final int computeSize(Map<String, T> value) {
        return 0;
    }

    @Override
    public final int computeSizeNoTag(Map<String, T> data) {
        return 0;
    }

    @Override
    public final void write(Map<String, T> value, ProtoWriter2 out) {
    }

    @Override
    public final Map<String, T> read(ProtoReader2 in) {
        // The returned map is the shared immutable empty map, so callers cannot add to it.
        return Collections.emptyMap();
    }
}
