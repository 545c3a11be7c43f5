/*
 * Adapts NetworkCallback to ResponseDispatcher by forwarding the status code, error and body with
 * the requestId given at construction, dropping url and headers.
 */
package app.model;

import java.util.List;
import java.util.Map;

public final class RequestCallback implements NetworkCallback {
    private final ResponseDispatcher handler;
    private final String requestId;

    public RequestCallback(ResponseDispatcher dispatcher, String requestId) {
        this.handler = dispatcher;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(String url, int responseCode, Throwable error,
                                 byte[] body, Map<String, List<String>> headers) {
        handler.dispatch(responseCode, error, body, requestId);
    }
}
