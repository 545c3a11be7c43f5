package app.model;

import com.google.android.gms.common.api.Status;

/**
 * A call that only produces a Status.
 */
public interface StatusCallFactory {
    /**
     * Creates the pending status result of this call on the given client.
     */
    PendingResult<Status> createPending(ApiClient4 client);
}
