package app.model;

/**
 * A request failed because its credentials were refused; holds the server's response when there
 * was one.
 */
public class AuthException extends Exception {
    public final NetworkResponse networkResponse;

    public AuthException() {
        this.networkResponse = null;
    }

    public AuthException(NetworkResponse networkResponse) {
        this.networkResponse = networkResponse;
    }
}
