package app.model;

import com.google.android.gms.common.api.Status;

/**
 * Stands for the Play services helper that ends a task from a call's status.
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    /** A successful status ends the task with no result; any other fails it with the status's exception. */
    public static <T> void setResult(Status status, TaskSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(null);
        } else {
            source.setException(new ApiExceptionFactory().toException(status));
        }
    }
}
