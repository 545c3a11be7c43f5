/*
 * Converter that returns the given resource unchanged and ignores the options; get() hands out one
 * shared instance for every type.
 */
package app.model;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<Z> implements ResourceConverter<Z, Z> {
    private static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    public static <Z> ResourceConverter<Z, Z> get() {
        // One instance fits any Z, as transform only returns its argument.
        return (ResourceConverter<Z, Z>) INSTANCE;
    }

    @Override
    public final Resource<Z> transform(Resource<Z> resource, Options options) {
        return resource;
    }
}
