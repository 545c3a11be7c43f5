package app.model;

public final class ValueMapper implements Func1 {

    private final ProviderCallable provider;

    public ValueMapper(ProviderCallable provider) {
        this.provider = provider;
    }

    @Override
    public Object call(Object a1) {
        // Reads provider.repository at each call, not once at construction.
        return ItemService.mapSync(provider.repository, (SyncBundle) a1);
    }
}
