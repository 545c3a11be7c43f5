/*
 * Adapts a DokiSingleLineGroupFilter to FilterSink by appending each node to the group's end. With
 * a null group, every add is silently ignored.
 */
package app.model;

import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;

public final class DokiFilterSink implements FilterSink {
    private final DokiSingleLineGroupFilter group;

    public DokiFilterSink(DokiSingleLineGroupFilter group) {
        this.group = group;
    }

    @Override
    public final void addEndFilter(FilterNode node) {
        if (group != null) {
            group.addEndFilter(node);
        }
    }
}
