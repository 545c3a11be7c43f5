package app.model;

/** Takes the response in and hands on (paging, the replies). */
final class RepliesMapper implements Func1 {
    private final ContentManager manager;

    public RepliesMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        return new Pair3<>(response.pagination != null ? response.pagination.links : null, response.data.chatMessages);
    }
}
