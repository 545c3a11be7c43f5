package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter group that the effects SDK builds from a preset's process units, as one node of the
 * camera's filter chain.
 */
public final class WrappedFilterGroup extends FilterGroup {

    public WrappedFilterGroup(FilterNode group) {
        super(single(group));
    }

    private static List<FilterNode> single(FilterNode group) {
        List<FilterNode> filters = new ArrayList<>();
        filters.add(group);
        return filters;
    }
}
