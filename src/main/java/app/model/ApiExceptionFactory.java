package app.model;

import com.google.android.gms.common.api.Status;

/**
 * Factory for producing the appropriate exception from a status, based on whether it is
 * resolvable.
 */
public final class ApiExceptionFactory implements ExceptionConverter {
  @Override
  public final Exception toException(Status status) {
    // A status with a resolution yields ResolvableApiException; any other yields plain
    // ApiException.
    return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
  }
}
