/*
 * Captures the state, header map, path and flag of a PUT request, and on call() passes them to
 * ApiRequests.access$10500 to build it.
 */
package app.model;

import java.util.Map;

final class PutWithExtrasCall implements ResultCallable4 {
    private final ConversationState options;
    private final Map headers;
    private final String path;
    /**
     * When true, the request URL gets an extra decoded suffix after the path.
     */
    private final boolean withExtras;

    public PutWithExtrasCall(ConversationState conversationState, Map map, String str, boolean z) {
        this.options = conversationState;
        this.headers = map;
        this.path = str;
        this.withExtras = z;
    }

    @Override
    public final Object call() {
        return ApiRequests.access$10500(options, headers, path, withExtras);
    }
}
