package app.model;

import java.util.Iterator;
import java.util.List;

/**
 * The tags both profiles share, for a tag group.
 */
public final class CommonTagSource implements Iterable<UserTag> {

    private final List<UserTag> tags;

    public CommonTagSource(List<UserTag> tags) {
        this.tags = tags;
    }

    @Override
    public final Iterator<UserTag> iterator() {
        return tags.iterator();
    }
}
