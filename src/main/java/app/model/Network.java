package app.model;

import android.net.NetworkInfo;

import okhttp3.MediaType;

/**
 * The network as the screens meet it: whether the device is online and its changes (kept by
 * NetworkUtil), the content type of the JSON bodies the app sends, the language it asks the server
 * for, and the API errors a request can end with.
 */
public final class Network {

    /** The body type of every JSON request. */
    public static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    private Network() {
    }

    public static boolean isConnected() {
        return NetworkUtil.isConnected();
    }

    /** The active network (null when there is none) now and at each change. */
    public static dWe<NetworkInfo> connectivityChanges() {
        return NetworkUtil.changes();
    }

    public static dWe<NetworkInfo> observe() {
        return NetworkUtil.changes();
    }

    /** The language the app asks the server for, with its country when it has one ("zh-CN"). */
    public static String language() {
        return DateUtils2.getLanguage();
    }

    public static final class ApiErrors {

        private ApiErrors() {
        }

        /** An error after which the screen that asked has nothing left to show. */
        public static class FatalError extends ErrorCodes.ApiErrors.ApiException {
            public FatalError(int code, String message) {
                super(code, message);
            }
        }
    }

    public static final class Errors {

        private Errors() {
        }

        /** The server refused a request; code says why. */
        public static class ApiError extends ErrorCodes.ApiErrors.ApiException {
            public ApiError(int code, String message) {
                super(code, message);
            }

            /** The user asked about is gone: not found (404), or the account is closed (40020). */
            public final boolean isUserInvalid() {
                return code == 404 || code == 40020;
            }
        }
    }
}
