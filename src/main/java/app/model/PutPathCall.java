/*
 * Holds a path and a ConversationState and, when called, builds the PUT request for them through
 * ApiRequests.access$10800.
 */
package app.model;

final class PutPathCall implements ResultCallable4 {
    private final String path;
    private final ConversationState options;

    public PutPathCall(String str, ConversationState conversationState) {
        this.path = str;
        this.options = conversationState;
    }

    @Override
    public final Object call() {
        return ApiRequests.access$10800(path, options);
    }
}
