/*
 * Wraps LiveTabs.mapLiveId as a Func1, returning each String argument unchanged.
 */
package app.model;

final class LiveTabsIdMapper implements Func1 {
    public static final LiveTabsIdMapper IDENTITY = new LiveTabsIdMapper();

    public LiveTabsIdMapper() {}

    @Override
    public final Object call(Object obj) {
        return LiveTabs.mapLiveId((String) obj);
    }
}
