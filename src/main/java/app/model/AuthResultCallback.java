/*
 * Turns the outcome of an authorisation stream into a call on the page through JsBridge. A result
 * whose first value is the Integer 9000 runs the success callback with no arguments; any other
 * result passes its second value, a string, to the error callback.
 */
package app.model;

import java.net.UnknownHostException;

final class AuthResultCallback implements AppStreamObserver {
    private final JsBridge jsBridge;
    private final String errorCallback;
    private final String successCallback;

    AuthResultCallback(JsBridge jsBridge, String errorCallback, String successCallback) {
        this.jsBridge = jsBridge;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onNext(Object o) {
        Pair3 result = (Pair3) o;
        if (result.first != null && ((Integer) result.first).intValue() == 9000) {
            jsBridge.callJs(successCallback, null);
        } else {
            jsBridge.callJsWithArgs(errorCallback, null, (String) result.second);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Each error becomes one code string for the error callback: "1" for an unknown host, an
        // API error's own code, and "1000000" for anything else.
        if (e instanceof UnknownHostException) {
            jsBridge.callJsWithArgs(errorCallback, null, "1");
        } else if (e instanceof Network.Errors.ApiError) {
            Network.Errors.ApiError error = (Network.Errors.ApiError) e;
            jsBridge.callJsWithArgs(errorCallback, null, Integer.toString(error.code));
        } else {
            jsBridge.callJsWithArgs(errorCallback, null, "1000000");
        }
    }

    @Override
    public void onCompleted() {
    }
}
