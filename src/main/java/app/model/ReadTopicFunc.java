package app.model;

/**
 * Func1 bound to one NamedItem that passes each Topic to Model.readTopic.
 */
final class ReadTopicFunc implements Func1 {
    private final NamedItem namedItem;

    public ReadTopicFunc(NamedItem namedItem) {
        this.namedItem = namedItem;
    }

    @Override
    public final Object call(Object obj) {
        return Model.readTopic(this.namedItem, (Topic) obj);
    }
}
