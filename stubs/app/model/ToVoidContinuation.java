package app.model;

import com.google.android.gms.common.api.Status;

/**
 * Stands for the Play services continuation that turns a removal's answer into a task without
 * result; a removal that found no listener fails it.
 */
final class ToVoidContinuation implements Continuation<Boolean, Void> {

    /** The status code of a call that failed inside the service. */
    private static final int ERROR = 13;

    @Override
    public Void then(Task<Boolean> task) throws ApiException {
        if (!Boolean.TRUE.equals(task.getResult())) {
            throw new ApiException(new Status(ERROR, null));
        }
        return null;
    }
}
