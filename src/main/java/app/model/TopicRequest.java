package app.model;

/** The GET of one topic. */
final class TopicRequest implements ResultCallable4 {
    private final String topicId;

    public TopicRequest(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("topics/" + this.topicId);
    }
}
