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

        /** The server turned the request down; the award check marks itself failed on it. */
        public static class RejectedError extends ServerError {
            public RejectedError(int code, String message) {
                super(code, message);
            }
        }

        /** A failure whose message starts with the text to show the user. */
        public static class MessageError extends ServerError {
            public MessageError(int code, String message) {
                super(code, message);
            }
        }
    }

    /** The server's failures as the screens that tell the user about them name them. */
    public static final class Server {

        private Server() {
        }

        /**
         * A failure the server answered with a message of its own; displayable says whether the
         * server meant that message for the user.
         */
        public static class Failure extends ServerError {
            public final String message;
            private final boolean displayable;

            public Failure(int code, String message, boolean displayable) {
                super(code, message);
                this.message = message;
                this.displayable = displayable;
            }

            public final boolean isDisplayable() {
                return displayable;
            }
        }
    }

    /** The failures of the request itself (HTTP 4xx) as the screens that tell them apart name them. */
    public static final class Client {

        private Client() {
        }

        /** What the request asked for is not there (HTTP 404). */
        public static class NotFound extends ErrorCodes.ApiErrors.ApiException {
            public NotFound(String message) {
                super(404, message);
            }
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
