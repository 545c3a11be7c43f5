package app.model;

/**
 * Finds the topic a moment's TopicRef points at: true for the Topic whose id is the ref's id.
 */
final class TopicMatcher implements Func1<Topic, Boolean> {
    private final TopicRef ref;

    public TopicMatcher(TopicRef ref) {
        this.ref = ref;
    }

    @Override
    public final Boolean call(Topic topic) {
        return topic != null && topic.id != null && topic.id.equals(this.ref.id);
    }
}
