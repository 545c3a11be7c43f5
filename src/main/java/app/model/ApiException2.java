/*
 * A final ServiceError subtype, created with or without a message.
 */
package app.model;

public final class ApiException2 extends ServiceError {
    static final long serialVersionUID = 1;

    public ApiException2() {
    }

    public ApiException2(String str) {
        super(str);
    }
}
