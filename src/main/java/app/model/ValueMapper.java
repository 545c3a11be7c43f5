package app.model;

public final class ValueMapper implements Func1 {

    private final ProviderCallable provider;

    public ValueMapper(ProviderCallable provider) {
        this.provider = provider;
    }

    @Override
    public Object call(Object a1) {
        // Reads provider.source at each call, not once at construction.
        return ItemService.mapSync(provider.source, (SyncBundle) a1);
    }
}
