package app.model;

import rx.functions.Func1;

/**
 * Finds the region of the given name.
 */
public final class PinnedRegionMatchFilter implements Func1<String, Boolean> {

    private final String pinned;

    public PinnedRegionMatchFilter(String pinned) {
        this.pinned = pinned;
    }

    @Override
    public final Boolean call(String region) {
        return pinned.equals(region);
    }
}
