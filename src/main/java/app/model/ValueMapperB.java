package app.model;

final class ValueMapperB implements Func1 {

    private final ProviderCallable provider;

    public ValueMapperB(ProviderCallable provider) {
        this.provider = provider;
    }

    @Override
    public Object call(Object a1) {
        // a1 must be a SyncBundle; the provider goes to its static access$9000.
        return ProviderCallable.access$9000(provider, (SyncBundle) a1);
    }
}
