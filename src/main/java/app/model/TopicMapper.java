package app.model;

/** Takes the response in and hands on its topic (null when it holds none). */
final class TopicMapper implements Func1 {
    private final ContentManager manager;

    public TopicMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        java.util.List<Topic> topics = response.data.momentTopics;
        return topics == null || topics.isEmpty() ? null : topics.get(0);
    }
}
