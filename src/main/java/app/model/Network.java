package app.model;

import android.net.NetworkInfo;

import okhttp3.MediaType;
import rx.Observable;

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

    /**
     * Sends a built call: the loader is subscribed on an io thread and its result delivered on the
     * main thread, as the app's observable.
     */
    public static final dWL<Observable, dWe> callFactory = new dWL<Observable, dWe>() {
        @Override
        public dWe ˋᶥ(Observable call) {
            return ObserveOnIoMapper.instance.ˋᶥ(call);
        }
    };

    /** The same scheduling for calls that are already observables of their own. */
    public static final Client client = new Client();

    public static final class Client {

        private Client() {
        }

        public dWe wrap(Observable call) {
            return callFactory.ˋᶥ(call);
        }

        /** A source made when subscribed, sent the same way. */
        public dWe wrap(rx.functions.Func0<? extends Observable> source) {
            return callFactory.ˋᶥ(Observable.defer((rx.functions.Func0) source));
        }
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

            /** The server gave no message for the user: the error is only logged, not shown. */
            public final boolean isSilent() {
                return getMessage() == null || getMessage().isEmpty();
            }

            /** The live servers' refusals of the room entry notice switch: the wealth level is too low to turn it on / off. */
            public static final int WEALTH_TOO_LOW_TO_ENABLE = 41101;
            public static final int WEALTH_TOO_LOW_TO_DISABLE = 41102;

            public final boolean wealthTooLowToEnable() {
                return code == WEALTH_TOO_LOW_TO_ENABLE;
            }

            public final boolean wealthTooLowToDisable() {
                return code == WEALTH_TOO_LOW_TO_DISABLE;
            }
        }
    }
}
