/*
 * Reads and writes a message as a JSON object; subclasses create the message and handle each field
 * by name.
 */
package app.model;

public abstract class MessageJsonAdapter<T extends BaseMessage> extends JsonAdapter<T> {
    public final void write(T value, JsonWriter g, boolean object) throws JsonException {
        if (value == null) {
            g.nullValue();
        } else {
            // With object false the fields go into an object the caller has already opened, so
            // writeField never writes braces itself.
            if (object) {
                g.beginObject();
            }
            value = (T) value.getSelf();
            writeField(value, g);
            if (object) {
                g.endObject();
            }
        }
    }

    public final T read(JsonReader parser, String context) {
        // onStartField gets the context before any token is checked, even when the value turns out
        // not to be an object.
        T result = (T) newMessage();
        result.onStartField(context);
        JsonToken t = parser.peek();

        // A null token means the reader has not yet been advanced, so it is moved onto the first
        // token.
        if (t == null) {
            parser.next();
        }

        t = parser.peek();

        // Anything other than an object is skipped whole and gives null.
        if (t != JsonToken.START_OBJECT) {
            result = null;
            parser.skipValue();
        } else {
            while (true) {
                t = parser.next();
                if (t == JsonToken.END_OBJECT) {
                    break;
                }

                // After the name, next() moves onto the value so readField starts on the value's
                // first token.
                String name = parser.nextName();
                result.onEndField(name);
                parser.next();
                readField(result, name, parser, context);
                parser.skipValue();
            }
            if (result != null) {
                // onEndObject then runs BaseMessage's onEndMessage hook, unless a subclass
                // overrides it.
                result.onStartObject();
                result.onEndObject();
            }
        }

        return result;
    }

    protected abstract BaseMessage newMessage();

    protected abstract void writeField(T value, JsonWriter g) throws JsonException;

    protected abstract void readField(T result, String name, JsonReader parser, String context);
}
