package app.model;

/**
 * Always returns the same holder, so the cache limits stay as they were constructed.
 */
final class MemoryParamsSupplier implements ParamsSupplier {

    private final FiveIntHolder memoryParams;

    public MemoryParamsSupplier(FiveIntHolder memoryParams) {
        this.memoryParams = memoryParams;
    }

    @Override
    public final Object get() {
        return this.memoryParams;
    }
}
