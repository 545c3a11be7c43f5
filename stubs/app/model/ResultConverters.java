package app.model;

import com.google.android.gms.common.api.Status;

/**
 * Stands for the Play services converters of a failed call's status into the exception its task
 * fails with.
 */
public final class ResultConverters {

    /** A status with a resolution becomes a ResolvableApiException, any other an ApiException. */
    public static final Converter defaultConverter = status -> (ApiException) new ApiExceptionFactory().toException(status);

    private ResultConverters() {
    }

    public interface Converter {
        ApiException convert(Status status);
    }
}
