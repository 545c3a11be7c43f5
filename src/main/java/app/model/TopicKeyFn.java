package app.model;

/**
 * The key a topic is picked by: its id.
 */
public final class TopicKeyFn implements Func1<Topic, String> {

    public static final TopicKeyFn INSTANCE = new TopicKeyFn();

    @Override
    public final String call(Topic value) {
        return value.id;
    }
}
