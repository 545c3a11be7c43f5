package app.model;

/**
 * The failures an API response stands for before its body is read: the server failing (HTTP 5xx)
 * and the server asking the client to slow down (HTTP 429). Both are API errors with the HTTP
 * code, so a handler of {@link ErrorCodes.ApiErrors.ApiException} sees them too.
 */
public final class ApiErrors {

    private ApiErrors() {
    }

    /** The server failed to answer (HTTP 5xx); the request may be sent again. */
    public static class ServerError extends ErrorCodes.ApiErrors.ApiException {
        public ServerError(int code, String message) {
            super(code, message);
        }
    }

    /** Too many requests (HTTP 429); retryAfter is the wait the server asked for, in seconds. */
    public static class RateLimitError extends ErrorCodes.ApiErrors.ApiException {
        public final long retryAfter;

        public RateLimitError(long retryAfter, String message) {
            super(429, message);
            this.retryAfter = retryAfter;
        }
    }
}
