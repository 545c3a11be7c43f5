package app.model;

import com.google.android.gms.common.api.Status;

/**
 * A failed Play services call: it carries the Status the call ended with, whose code tells the
 * reason.
 */
public class ApiException extends Exception {

    protected final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status);
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getStatusCode() {
        return status.statusCode;
    }
}
