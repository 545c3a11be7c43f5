package app.model;

/**
 * The title a topic is listed under: its name.
 */
public final class TopicTitleFn implements Func1<Topic, String> {

    public static final TopicTitleFn INSTANCE = new TopicTitleFn();

    @Override
    public final String call(Topic value) {
        return value.name;
    }
}
