package app.model;

import java.io.IOException;
import java.io.Writer;

/**
 * JSON generator over Gson's streaming writer. The field-writing helpers write a name and its
 * value in one call. Output errors are thrown as JsonException.
 */
public class JsonWriter {

    private final com.google.gson.stream.JsonWriter out;

    public JsonWriter(Writer writer) {
        this.out = new com.google.gson.stream.JsonWriter(writer);
        this.out.setLenient(true);
        this.out.setSerializeNulls(true);
    }

    public void beginObject() throws JsonException {
        try {
            out.beginObject();
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void endObject() throws JsonException {
        try {
            out.endObject();
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void beginArray() throws JsonException {
        try {
            out.beginArray();
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void endArray() throws JsonException {
        try {
            out.endArray();
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void name(String name) throws JsonException {
        try {
            out.name(name);
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void writeName(String name) throws JsonException {
        name(name);
    }

    public void writeFieldName(String name) throws JsonException {
        name(name);
    }

    public void nullValue() throws JsonException {
        try {
            out.nullValue();
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    /** A null string is written as JSON null. */
    public void value(String value) throws JsonException {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void value(long value) throws JsonException {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    /** NaN and the infinities are written as null, which JSON has no number for. */
    public void value(double value) throws JsonException {
        try {
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                out.nullValue();
            } else {
                out.value(value);
            }
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void value(boolean value) throws JsonException {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void writeString(String value) throws JsonException {
        value(value);
    }

    public void writeNumber(long value) throws JsonException {
        value(value);
    }

    public void writeNumber(double value) throws JsonException {
        value(value);
    }

    public void writeBoolean(boolean value) throws JsonException {
        value(value);
    }

    public void writeStringField(String name, String value) throws JsonException {
        name(name);
        value(value);
    }

    public void writeString(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void name(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void putString(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void value(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void writeStringValue(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void field(String name) throws JsonException {
        name(name);
    }

    public void key(String name) throws JsonException {
        name(name);
    }

    public void writeKey(String name) throws JsonException {
        name(name);
    }

    public void field(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void keyValue(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void nameValue(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void pair(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void property(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void put(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void stringField(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void stringValue(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void writeField(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void writeStringMember(String name, String value) throws JsonException {
        writeStringField(name, value);
    }

    public void writeInt(int value) throws JsonException {
        value(value);
    }

    public void intValue(int value) throws JsonException {
        value(value);
    }

    public void writeIntValue(int value) throws JsonException {
        value(value);
    }

    public void writeLong(long value) throws JsonException {
        value(value);
    }

    public void longValue(long value) throws JsonException {
        value(value);
    }

    public void writeLongValue(long value) throws JsonException {
        value(value);
    }

    public void writeDouble(double value) throws JsonException {
        value(value);
    }

    public void writeFloat(float value) throws JsonException {
        value(value);
    }

    public void floatValue(float value) throws JsonException {
        value(value);
    }

    public void close() throws IOException {
        out.close();
    }
}
