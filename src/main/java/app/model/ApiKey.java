package app.model;

import java.util.Arrays;

/**
 * Names one API together with the options its client was made with; two clients of the same API
 * and equal options share a key.
 */
public final class ApiKey<O> {

    private final Api<O> api;

    private final O options;

    /** False when the key was made from the API alone; such a key equals only itself. */
    private final boolean hasOptions;

    private final int hashCode;

    private ApiKey(Api<O> api) {
        this.api = api;
        this.options = null;
        this.hasOptions = false;
        this.hashCode = System.identityHashCode(this);
    }

    private ApiKey(Api<O> api, O options) {
        this.api = api;
        this.options = options;
        this.hasOptions = true;
        this.hashCode = Arrays.hashCode(new Object[]{api, options});
    }

    public static <O> ApiKey<O> of(Api<O> api) {
        return new ApiKey<>(api);
    }

    public static <O> ApiKey<O> of(Api<O> api, O options) {
        return new ApiKey<>(api, options);
    }

    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> that = (ApiKey<?>) other;
        return this.hasOptions && that.hasOptions && this.api == that.api
                && (this.options == null ? that.options == null : this.options.equals(that.options));
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }
}
