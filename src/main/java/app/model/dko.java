package app.model;

/**
 * Maps a region picker option to the region its tag holds.
 */
public final class dko implements Func1 {
    public static final dko iEj = new dko();

    @Override
    public final Object call(Object argument) {
        return (Region) ((RegionOption) argument).getTag();
    }
}
