package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The tags of one category: first the shared ones, then the others.
 */
public final class CategoryTagSource implements Iterable<UserTag> {

    private final List<UserTag> common;
    private final List<UserTag> other;

    public CategoryTagSource(List<UserTag> common, List<UserTag> other) {
        this.common = common;
        this.other = other;
    }

    @Override
    public final Iterator<UserTag> iterator() {
        List<UserTag> all = new ArrayList<>(common);
        all.addAll(other);
        return all.iterator();
    }
}
