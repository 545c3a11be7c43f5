/*
 * Hands Fresco the bitmap memory cache limits: every get() returns the one FiveIntHolder given to
 * the constructor.
 */
package app.model;

import com.facebook.common.internal.Supplier;

final class MemoryParamsSupplier implements Supplier {

    private final FiveIntHolder memoryParams;

    public MemoryParamsSupplier(FiveIntHolder memoryParams) {
        this.memoryParams = memoryParams;
    }

    @Override
    public final Object get() {
        return this.memoryParams;
    }
}
