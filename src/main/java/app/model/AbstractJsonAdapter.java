package app.model;

/**
 * JSON codec of a JsonMessage class: a message is an object whose fields the subclass reads and
 * writes one by one. A subclass makes new messages under either name, newMessage or newInstance.
 */
public abstract class AbstractJsonAdapter<T extends JsonMessage> extends JsonSchema<T> {

    /**
     * With object false, the fields go into an already open object without brackets; a null
     * value writes JSON null.
     */
    @Override
    public void write(T value, JsonWriter g, boolean object) throws JsonException {
        if (value == null) {
            g.nullValue();
            return;
        }
        if (object) {
            g.beginObject();
        }
        writeField(value, g);
        if (object) {
            g.endObject();
        }
    }

    /**
     * Reads the object the reader stands on (a null current token is advanced once first); any
     * other value is skipped and gives null. Fields the subclass does not know are skipped.
     */
    @Override
    public T read(JsonReader parser, String context) {
        if (parser.peek() == null) {
            parser.next();
        }
        if (parser.peek() != JsonToken.START_OBJECT) {
            parser.skipValue();
            return null;
        }
        T result = (T) newMessage();
        result.onStartField(context);
        while (parser.next() == JsonToken.FIELD_NAME) {
            String name = parser.nextName();
            result.onEndField(name);
            parser.next();
            readField(result, name, parser, context);
            parser.skipValue();
        }
        result.onStartObject();
        result.onEndObject();
        return result;
    }

    public JsonMessage newMessage() {
        return newInstance();
    }

    public JsonMessage newInstance() {
        throw new UnsupportedOperationException(getClass().getName() + " makes no message");
    }

    public abstract void readField(JsonMessage message, String name, JsonReader reader, String context);

    public abstract void writeField(JsonMessage message, JsonWriter writer) throws JsonException;
}
