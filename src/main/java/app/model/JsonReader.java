package app.model;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Pull parser over Gson's streaming reader that stands on one token at a time: next() moves to
 * the following token and returns it, peek() gives the current one, and the value getters read
 * the current token without moving. skipValue() moves from the start of an object or array to
 * its end, and does nothing on any other token. Input errors are thrown as UncheckedIOException.
 */
public class JsonReader {

    private final com.google.gson.stream.JsonReader in;
    private JsonToken token;
    private String text;
    private String name;

    public JsonReader(Reader reader) {
        this.in = new com.google.gson.stream.JsonReader(reader);
        this.in.setLenient(true);
    }

    /** Moves to the next token; null at the end of the input. */
    public JsonToken next() {
        try {
            com.google.gson.stream.JsonToken t = in.peek();
            text = null;
            switch (t) {
                case BEGIN_OBJECT:
                    in.beginObject();
                    token = JsonToken.START_OBJECT;
                    break;
                case END_OBJECT:
                    in.endObject();
                    token = JsonToken.END_OBJECT;
                    break;
                case BEGIN_ARRAY:
                    in.beginArray();
                    token = JsonToken.START_ARRAY;
                    break;
                case END_ARRAY:
                    in.endArray();
                    token = JsonToken.END_ARRAY;
                    break;
                case NAME:
                    name = text = in.nextName();
                    token = JsonToken.FIELD_NAME;
                    break;
                case STRING:
                    text = in.nextString();
                    token = JsonToken.VALUE_STRING;
                    break;
                case NUMBER:
                    text = in.nextString();
                    token = text.indexOf('.') >= 0 || text.indexOf('e') >= 0 || text.indexOf('E') >= 0
                            ? JsonToken.VALUE_NUMBER_FLOAT : JsonToken.VALUE_NUMBER_INT;
                    break;
                case BOOLEAN:
                    token = in.nextBoolean() ? JsonToken.VALUE_TRUE : JsonToken.VALUE_FALSE;
                    text = token == JsonToken.VALUE_TRUE ? "true" : "false";
                    break;
                case NULL:
                    in.nextNull();
                    token = JsonToken.VALUE_NULL;
                    text = "null";
                    break;
                default:
                    token = null;
            }
            return token;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonToken peek() {
        return token;
    }

    public JsonToken currentToken() {
        return token;
    }

    /** The name of the field the reader stands on or in. */
    public String nextName() {
        return name;
    }

    public String getText() {
        return text;
    }

    private boolean isScalar() {
        return text != null && token != JsonToken.FIELD_NAME && token != JsonToken.VALUE_NULL;
    }

    /** The current value as text; null for a JSON null, an object or an array. */
    public String nextString() {
        return isScalar() ? text : null;
    }

    public String getValueAsString() {
        return nextString();
    }

    /** The current value as a number: true is 1, false and null are 0, text that is no number is def. */
    public double nextDouble(double def) {
        if (token == JsonToken.VALUE_TRUE) {
            return 1;
        } else if (token == JsonToken.VALUE_FALSE || token == JsonToken.VALUE_NULL) {
            return 0;
        } else if (!isScalar()) {
            return def;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long nextLong(long def) {
        if (token == JsonToken.VALUE_NUMBER_INT || token == JsonToken.VALUE_STRING) {
            try {
                return Long.parseLong(text.trim());
            } catch (NumberFormatException e) {
                // a fraction or exponent, read below
            }
        }
        double value = nextDouble(Double.NaN);
        return Double.isNaN(value) ? def : (long) value;
    }

    public int nextInt(int def) {
        return (int) nextLong(def);
    }

    public int getValueAsInt(int def) {
        return nextInt(def);
    }

    public int readInt(int def) {
        return nextInt(def);
    }

    /** True for JSON true, a non-zero number or the text "true". */
    public boolean nextBoolean() {
        if (token == JsonToken.VALUE_STRING) {
            return "true".equalsIgnoreCase(text.trim());
        }
        return nextDouble(0) != 0;
    }

    public boolean getBooleanValue() {
        return nextBoolean();
    }

    /** From the start of an object or array, moves to its end; on any other token, stays. */
    public void skipValue() {
        if (token != JsonToken.START_OBJECT && token != JsonToken.START_ARRAY) {
            return;
        }
        int depth = 1;
        while (depth > 0) {
            JsonToken t = next();
            if (t == null) {
                return;
            } else if (t == JsonToken.START_OBJECT || t == JsonToken.START_ARRAY) {
                depth++;
            } else if (t == JsonToken.END_OBJECT || t == JsonToken.END_ARRAY) {
                depth--;
            }
        }
    }

    /** Moves onto the first token of the input. */
    public JsonToken beginRead() {
        return next();
    }

    public String readString() {
        return nextString();
    }

    public String readText() {
        return nextString();
    }

    public String readStringValue() {
        return nextString();
    }

    public String nextStringOrNull() {
        return nextString();
    }

    public int optInt(int def) {
        return nextInt(def);
    }

    public int nextIntOrDefault(int def) {
        return nextInt(def);
    }

    public long readLong(long def) {
        return nextLong(def);
    }

    public double readDouble(double def) {
        return nextDouble(def);
    }

    public double optDouble(double def) {
        return nextDouble(def);
    }

    public boolean readBoolean() {
        return nextBoolean();
    }

    public boolean readBooleanValue() {
        return nextBoolean();
    }

    public void close() {
        try {
            in.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
