package app.model;

import java.util.Iterator;
import java.util.List;

/**
 * The tags both profiles share, for a tag group.
 */
public final class CommonTagSource implements Iterable<Label> {

    private final List<Label> tags;

    public CommonTagSource(List<Label> tags) {
        this.tags = tags;
    }

    @Override
    public final Iterator<Label> iterator() {
        return tags.iterator();
    }
}
