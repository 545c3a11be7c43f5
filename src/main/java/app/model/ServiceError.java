package app.model;

/**
 * An error a remote service reports back to its caller; unchecked, so callbacks receive it without
 * a throws clause.
 */
public class ServiceError extends RuntimeException {
    static final long serialVersionUID = 1;

    public ServiceError() {
    }

    public ServiceError(String message) {
        super(message);
    }
}
