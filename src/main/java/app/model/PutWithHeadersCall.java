/*
 * Captures the state, optional header map and path of a PUT request; call() builds the request
 * through ApiRequests.access$9000.
 */
package app.model;

import java.util.Map;

final class PutWithHeadersCall implements ResultCallable4 {
    private final ConversationState options;
    /**
     * May be null, in which case no extra headers are added.
     */
    private final Map headers;
    private final String path;

    public PutWithHeadersCall(ConversationState conversationState, Map map, String str) {
        this.options = conversationState;
        this.headers = map;
        this.path = str;
    }

    @Override
    public final Object call() {
        return ApiRequests.access$9000(options, headers, path);
    }
}
