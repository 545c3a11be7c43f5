package app.model;

/**
 * An error that the server answered a request with: its numeric code (40011 the number is
 * already registered, 40020 the account is closed …) and the server's message.
 */
public class ApiErrorException extends RuntimeException {
    public final int code;

    public ApiErrorException(int code, String message) {
        super(message);
        this.code = code;
    }
}
