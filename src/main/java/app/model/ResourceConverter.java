package app.model;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a decoded image-loader resource of one type into a resource of another.
 *
 * @param <Z> The type of the resource given.
 * @param <R> The type of the resource returned.
 */
public interface ResourceConverter<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);
}
