package app.model;

import rx.functions.Func1;

/**
 * Trims each pinned region name.
 */
public final class PinnedRegionTrimMapper implements Func1<String, String> {

    public static final PinnedRegionTrimMapper ˎ = new PinnedRegionTrimMapper();

    private PinnedRegionTrimMapper() {
    }

    @Override
    public final String call(String region) {
        return region.trim();
    }
}
