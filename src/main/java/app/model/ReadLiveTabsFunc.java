package app.model;

/**
 * Shared Func1 for Model.readLiveTabs; the argument must be LiveTabs.
 */
final class ReadLiveTabsFunc implements Func1 {
    public static final ReadLiveTabsFunc INSTANCE = new ReadLiveTabsFunc();

    public ReadLiveTabsFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readLiveTabs((LiveTabs) obj);
    }
}
