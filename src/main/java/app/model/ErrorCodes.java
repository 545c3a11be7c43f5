package app.model;

/**
 * The errors the app's server answers with, as exceptions the screens can tell apart: an API
 * error with its numeric code, a request the session is not allowed to make, an expired session,
 * and a moment that no longer exists.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static final class ApiErrors {

        private ApiErrors() {
        }

        /** The server refused the request; code says why (41021: not enough coins, ...). */
        public static class ApiException extends RuntimeException {
            public final int code;

            public ApiException(int code, String message) {
                super(message);
                this.code = code;
            }
        }

        /** The session may not make this request (HTTP 401). */
        public static class Unauthorized extends ApiException {
            public Unauthorized(String message) {
                super(401, message);
            }
        }

        /** The session has expired and must sign in again. */
        public static class Expired extends ApiException {
            public Expired(int code, String message) {
                super(code, message);
            }
        }

        /**
         * The moment asked for is gone (HTTP 404). A screen that has already told the user marks it
         * handled, so the next one stays quiet.
         */
        public static class MomentNotFoundException extends ApiException {
            private boolean handled;

            public MomentNotFoundException(String message) {
                super(404, message);
            }

            public final boolean isHandled() {
                return this.handled;
            }

            public final void markHandled() {
                this.handled = true;
            }
        }
    }

    public static final class MomentErrors {

        private MomentErrors() {
        }

        /** The missing moment as the moment screens meet it. */
        public static class MomentNotFoundException extends ApiErrors.MomentNotFoundException {
            public MomentNotFoundException(String message) {
                super(message);
            }
        }
    }
}
