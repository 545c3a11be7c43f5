/*
 * Request base whose failed result is the failing Status itself, so a failure creates no separate
 * result object.
 */
package app.model;

import com.google.android.gms.common.api.Status;

abstract class StatusPendingResult extends BaseRequest {
    public StatusPendingResult(ApiClient4 client) {
        super(client);
    }

    @Override
    public ApiResult createFailedResult(Status status) {
        return status;
    }
}
