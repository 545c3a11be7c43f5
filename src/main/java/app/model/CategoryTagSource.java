package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The tags of one category: first the shared ones, then the others.
 */
public final class CategoryTagSource implements Iterable<Label> {

    private final List<Label> common;
    private final List<Label> other;

    public CategoryTagSource(List<Label> common, List<Label> other) {
        this.common = common;
        this.other = other;
    }

    @Override
    public final Iterator<Label> iterator() {
        List<Label> all = new ArrayList<>(common);
        all.addAll(other);
        return all.iterator();
    }
}
