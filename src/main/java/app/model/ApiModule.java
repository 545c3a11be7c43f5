package app.model;

/**
 * The API client as the loaders use it: the request as it goes out, the client that sends it,
 * the error a response stands for, and the clock the loaders stamp their results with.
 */
public final class ApiModule {

    public static final Client apiClient = new Client();

    private ApiModule() {
    }

    public static final class Client {

        /** Without a Retry-After header a rate-limited request waits this many seconds. */
        static final long DEFAULT_RETRY_AFTER = 1L;

        Client() {
        }

        /**
         * The request as it is sent. The headers every API request carries (the test group) are
         * added by the client's own interceptors, so the request goes out as built.
         */
        public okhttp3.Request intercept(okhttp3.Request request) {
            return request;
        }

        /** The API's client; before the application has built it, the plain client. */
        public okhttp3.OkHttpClient selectClient(okhttp3.Request request) {
            okhttp3.OkHttpClient client = PutongApp.httpClient;
            return client != null ? client : PutongApp.fallbackClient;
        }

        /**
         * Null for a successful response. Otherwise the error it stands for: 401 the session may
         * not make the request, 404 what it asks for is not there, 429 the server asks to wait,
         * 5xx the server failed, and any other code an API error with that code.
         */
        public Exception buildException(okhttp3.Response response) {
            if (response.isSuccessful()) {
                return null;
            }
            int code = response.code();
            String message = response.message();
            if (code == 401) {
                return new ErrorCodes.ApiErrors.Unauthorized(message);
            }
            if (code == 404) {
                return new ApiErrors.Client.NotFound(message);
            }
            if (code == 429) {
                return new ApiErrors.RateLimitError(retryAfterOf(response), message);
            }
            if (code >= 500) {
                return new ApiErrors.ServerError(code, message);
            }
            return new ErrorCodes.ApiErrors.ApiException(code, message);
        }

        public long getElapsedTime() {
            return PutongApp.clock.getElapsedTime();
        }

        /** The Retry-After header in seconds; a missing or unreadable one gives the default. */
        static long retryAfterOf(okhttp3.Response response) {
            String value = response.header("Retry-After");
            if (value == null) {
                return DEFAULT_RETRY_AFTER;
            }
            try {
                return Math.max(0L, Long.parseLong(value.trim()));
            } catch (NumberFormatException e) {
                return DEFAULT_RETRY_AFTER;
            }
        }
    }
}
