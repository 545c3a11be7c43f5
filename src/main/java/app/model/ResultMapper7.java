/*
 * Maps each DefaultHolder value through ApiRequests.access$11500, together with the key and
 * conversation state captured at construction.
 */
package app.model;

final class ResultMapper7
implements Func1 {
    private final String key;
    private final ConversationState source;

    public ResultMapper7(String key, ConversationState notificationEntry) {
        this.key = key;
        this.source = notificationEntry;
    }

    @Override
    public final Object call(Object value) {
        return ApiRequests.access$11500(this.key, this.source, (DefaultHolder) value);
    }
}
