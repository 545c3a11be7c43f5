package app.model;

import java.util.concurrent.Callable;

/**
 * Fetches the profiles of the super like list (see PageLoader2.loadProfileList).
 */
public final class ListSource implements Callable {
    private final PageLoader2 loader;

    public ListSource(PageLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() {
        return PageLoader2.loadProfileList(this.loader);
    }
}
