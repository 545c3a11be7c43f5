package app.model;

/**
 * Maps a region picker option to the region its tag holds.
 */
public final class RegionOptionToRegionFunc implements Func1 {
    public static final RegionOptionToRegionFunc iEj = new RegionOptionToRegionFunc();

    @Override
    public final Object call(Object argument) {
        return (Region) ((RegionOption) argument).getTag();
    }
}
