package app.model;

import java.util.List;
import java.util.Map;

/**
 * Receives the outcome of one network request: the url, the response code, the error if the
 * request failed, the body and the response headers.
 */
public interface NetworkCallback {
    void onResponse(String url, int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
