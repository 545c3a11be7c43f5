package app.model;

final class ParseBundleForMapper implements Func1 {

    private final ApiHelper helper;
    private final String value;

    public ParseBundleForMapper(ApiHelper helper,
                                String value) {
        this.helper = helper;
        this.value = value;
    }

    @Override
    public final Object call(Object bundle) {
        return this.helper.parseBundleFor(this.value, (SyncBundle)bundle);
    }
}
