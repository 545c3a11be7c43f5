package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tracked pages alive now, in the order they were registered.
 */
public final class PageRegistry {
    private static final List<PageInterface> pages = new ArrayList<>();

    private PageRegistry() {
    }

    public static synchronized void register(PageInterface page) {
        if (page != null && !pages.contains(page)) {
            pages.add(page);
        }
    }

    public static synchronized void unregister(PageInterface page) {
        pages.remove(page);
    }

    public static synchronized List<PageInterface> pages() {
        return Collections.unmodifiableList(new ArrayList<>(pages));
    }
}
