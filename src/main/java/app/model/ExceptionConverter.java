package app.model;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed call's status into the exception its task fails with.
 */
public interface ExceptionConverter {
  Exception toException(Status status);
}
