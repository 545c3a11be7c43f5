package app.model;

import java.util.List;

/**
 * A filter group over a list: each filter feeds the next, the first is the initial filter and the
 * last, which feeds the group, the terminal one.
 */
public class ListFilterGroup extends BaseFilterGroup {
    private final List<FilterNode> filters;

    public ListFilterGroup(List<FilterNode> filters) {
        this.filters = filters;
        int count = filters.size();
        for (int i = 0; i < count; i++) {
            FilterNode filter = filters.get(i);
            filter.clearTarget();
            if (i > 0) {
                filters.get(i - 1).addTarget(filter);
            }
            if (i == 0) {
                registerInitialFilter(filter);
            } else if (i < count - 1) {
                registerFilter(filter);
            }
        }
        if (count > 0) {
            FilterNode last = filters.get(count - 1);
            last.addTarget(this);
            registerTerminalFilter(last);
        }
    }

    public List<FilterNode> getFilters() {
        return filters;
    }
}
