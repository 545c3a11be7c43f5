package app.model;

final class ValueMapperB implements Func1 {

    private final ProviderCallable provider;

    public ValueMapperB(ProviderCallable provider) {
        this.provider = provider;
    }

    @Override
    public Object call(Object a1) {
        // a1 must be a SyncBundle; the provider goes to static provide.
        return ProviderCallable.provide(provider, (SyncBundle) a1);
    }
}
