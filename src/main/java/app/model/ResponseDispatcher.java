package app.model;

/**
 * Takes a network response for the request it was tagged with (see RequestCallback): the HTTP
 * code, the failure if any, and the body.
 */
public interface ResponseDispatcher {
    void dispatch(int responseCode, Throwable error, byte[] body, String requestId);
}
