/*
 * Issues one request on the given client and returns its pending Status.
 */
package app.model;

import com.google.android.gms.common.api.Status;

public interface StatusRequester {

    PendingResult<Status> request(ApiClient4 api);
}
