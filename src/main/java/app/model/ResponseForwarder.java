/*
 * Adapter that passes each response's query, status code, error, body bytes and headers unchanged
 * to its ResponseDispatcher's dispatch method.
 */
package app.model;

import java.util.List;
import java.util.Map;

final class ResponseForwarder implements NetworkCallback {
    private final ResponseDispatcher handler;

    ResponseForwarder(ResponseDispatcher responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void onResponse(String query, int statusCode, Throwable throwable, byte[] responseBody, Map<String, List<String>> headers) {
        handler.dispatch(query, statusCode, throwable, responseBody, headers);
    }
}
