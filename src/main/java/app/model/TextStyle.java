/*
 * Holds text styling: an id, a text size, a text colour string, a nested GradientColor background
 * and a url, with protobuf and JSON adapters for them. PROTO_SCHEMA writes fields 1 to 5 and
 * embeds the background through GradientColor.PROTO_ADAPTER, while JSON_SCHEMA uses
 * GradientColor.JSON_ADAPTER for that field. After a protobuf read, and in onStartObject, null
 * strings become empty and a null background becomes GradientColor.defaultInstance(). Unlike the
 * strings, the background is duplicated by copy(), so each copy gets its own GradientColor.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TextStyle extends BaseMessage implements Cloneable, Serializable {
    /** An error message of a form, as ResourceStrings gives it. */
    public static String format(String message) {
        // Delegates to ResourceStrings.removeResourceSuffix and uses no state of any instance.
        return ResourceStrings.removeResourceSuffix(message);
    }

    public String id;
    public int textSize;
    public String textColor;
    /**
     * Nested message, replaced by GradientColor.defaultInstance() when it is null at onStartObject
     * or after a protobuf read.
     */
    public GradientColor background;
    public String url;

    /**
     * Uses the same defaults as the end of PROTO_SCHEMA.read; textSize is a primitive and is left
     * alone.
     */
    @Override
    public void onStartObject() {
        if (id == null) {
            id = "";
        }
        if (textColor == null) {
            textColor = "";
        }
        if (background == null) {
            background = GradientColor.defaultInstance();
        }
        if (url == null) {
            url = "";
        }
    }

    public TextStyle() {
    }

    /**
     * Both clone and toMessageNano return copy(), which builds a new background object rather than
     * sharing this one.
     */
    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    /**
     * Cached the same way as in the other messages: zero means the hash is not computed yet, and
     * the fields must not change after hashing. background contributes through its own hashCode.
     */
    @Override
    public int hashCode() {
        int code = hashCode;
        if (code != 0) {
            return code;
        }
        code = 0;
        // Example with id null, textSize 12 and the rest null: 0, then 12, then 12 * 41 three more
        // times, giving 492, 20172 and finally 827052.
        code = 41 * code + (id != null ? id.hashCode() : 0);
        code = 41 * code + textSize;
        code = 41 * code + (textColor != null ? textColor.hashCode() : 0);
        code = 41 * code + (background != null ? background.hashCode() : 0);
        code = 41 * code + (url != null ? url.hashCode() : 0);
        hashCode = code;
        return code;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TextStyle)) {
            return false;
        }
        TextStyle that = (TextStyle) object;
        // Checks the same five fields that hashCode folds in, in the same order.
        return equals2(id, that.id)
                && textSize == that.textSize
                && equals2(textColor, that.textColor)
                && equals2(background, that.background)
                && equals2(url, that.url);
    }

    public TextStyle copy() {
        TextStyle copy = new TextStyle();
        copy.id = id;
        copy.textSize = textSize;
        copy.textColor = textColor;
        // Only startColor and endColor are carried into the new GradientColor. A null background
        // stays null in the copy.
        if (background != null) {
            GradientColor backgroundCopy = new GradientColor();
            backgroundCopy.startColor = background.startColor;
            backgroundCopy.endColor = background.endColor;
            copy.background = backgroundCopy;
        }
        copy.url = url;
        return copy;
    }

    /**
     * Binary adapter for fields 1 (id), 2 (textSize), 3 (textColor), 4 (background, a nested
     * message) and 5 (url).
     */
    public static ProtoAdapter2<TextStyle> PROTO_SCHEMA = new CachedSizeAdapter() {
        {
            // Marks the message as length-delimited, wire type 2, for embedding in another
            // message.
            wireType = 2;
        }

        // Mirrors write: each present field costs its tag plus its payload. For example, textSize
        // 14 costs one byte of tag and one byte of value.
        @Override
        public int computeSizeNoTag(Object object) {
            TextStyle message = (TextStyle) object;
            int size = 0;

            if (message.id != null) {
                int idLength = ProtoWriter2.encodedLength(message.id);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + ProtoWriter2.computeRawVarint32Size(idLength) + idLength;
            }
            // a negative int32 is written as a ten-byte varint
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))
                    + (message.textSize >= 0 ? ProtoWriter2.computeRawVarint32Size(message.textSize) : 10);
            if (message.textColor != null) {
                int textColorLength = ProtoWriter2.encodedLength(message.textColor);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0))
                        + ProtoWriter2.computeRawVarint32Size(textColorLength) + textColorLength;
            }
            if (message.background != null) {
                // The nested size comes from GradientColor's own adapter. The field then costs a
                // length prefix, the body and the tag, for example 1 + 6 + 1 = 8 bytes for a
                // 6-byte body.
                int backgroundSize = GradientColor.PROTO_ADAPTER.computeSize(message.background);
                size += ProtoWriter2.computeRawVarint32Size(backgroundSize) + backgroundSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
            }
            if (message.url != null) {
                int urlLength = ProtoWriter2.encodedLength(message.url);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0))
                        + ProtoWriter2.computeRawVarint32Size(urlLength) + urlLength;
            }

            // Stores the total on the message in cachedSize before returning it.
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            TextStyle message = (TextStyle) object;

            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            // textSize is always written, even when it is zero; the string and message fields are
            // skipped when they are null.
            writer.writeInt32(2, message.textSize);
            if (message.textColor != null) {
                writer.writeString(3, message.textColor);
            }
            if (message.background != null) {
                // writeMessage uses GradientColor.PROTO_ADAPTER for the nested body, the same
                // adapter the size above came from.
                writer.writeMessage(4, message.background, GradientColor.PROTO_ADAPTER);
            }
            if (message.url != null) {
                writer.writeString(5, message.url);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            TextStyle message = new TextStyle();
            int tag;

            // parsing stops at the end of input or at the first unknown tag
            parse:
            while ((tag = reader.readTag()) != 0) {
                switch (tag) {
                // Full tags: 1 << 3 | 2 = 10, 2 << 3 | 0 = 16, 3 << 3 | 2 = 26, 4 << 3 | 2 = 34, 5
                // << 3 | 2 = 42.
                case 10 /* id */: {
                    message.id = reader.readString();
                    break;
                }
                case 16 /* textSize */: {
                    message.textSize = reader.readInt32();
                    break;
                }
                case 26 /* textColor */: {
                    message.textColor = reader.readString();
                    break;
                }
                case 34 /* background */: {
                    // The nested bytes are parsed by GradientColor.PROTO_ADAPTER. A repeated tag
                    // 34 replaces the earlier background by plain assignment.
                    message.background = reader.readMessage(GradientColor.PROTO_ADAPTER);
                    break;
                }
                case 42 /* url */: {
                    message.url = reader.readString();
                    break;
                }
                default: {
                    break parse;
                }
                }
            }

            // Fields absent from the input get the same defaults as in onStartObject.
            if (message.id == null) {
                message.id = "";
            }
            if (message.textColor == null) {
                message.textColor = "";
            }
            if (message.background == null) {
                message.background = GradientColor.defaultInstance();
            }
            if (message.url == null) {
                message.url = "";
            }

            return message;
        }
    };

    /**
     * Maps the names id, textSize, textColor, background and url to local numbers 1 to 5 and reads
     * only that field. Any other name maps to 0 and changes nothing.
     */
    public static JsonAdapter<TextStyle> JSON_SCHEMA = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage message, String name, JsonReader reader, String sourceSlug) {
            int fieldNumber;
            switch (name) {
            case "id": {
                fieldNumber = 1;
                break;
            }
            case "textSize": {
                fieldNumber = 2;
                break;
            }
            case "textColor": {
                fieldNumber = 3;
                break;
            }
            case "background": {
                fieldNumber = 4;
                break;
            }
            case "url": {
                fieldNumber = 5;
                break;
            }
            default: {
                fieldNumber = 0;
            }
                break;
            }
            TextStyle typedMessage = (TextStyle) message;
            switch (fieldNumber) {
            default: {
                break;
            }
            case 1: {
                // id
                typedMessage.id = reader.nextString();
                break;
            }
            case 2: {
                // textSize
                typedMessage.textSize = reader.nextInt(0);
                break;
            }
            case 3: {
                // textColor
                typedMessage.textColor = reader.nextString();
                break;
            }
            // background is read as a whole object through GradientColor.JSON_ADAPTER, with
            // sourceSlug passed along.
            case 4: {
                // background
                typedMessage.background = GradientColor.JSON_ADAPTER.read(reader, sourceSlug);
                break;
            }
            case 5: {
                // url
                typedMessage.url = reader.nextString();
                break;
            }
            }
        }

        // Always writes textSize, and writes the other fields only when non-null, under the same
        // names readField accepts, so the output can be read back.
        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            TextStyle typedMessage = (TextStyle) message;
            if (typedMessage.id != null) {
                writer.writeStringField("id", typedMessage.id);
            }
            writer.writeName("textSize");
            writer.writeInt(typedMessage.textSize);
            if (typedMessage.textColor != null) {
                writer.writeStringField("textColor", typedMessage.textColor);
            }
            if (typedMessage.background != null) {
                writer.writeName("background");
                GradientColor.JSON_ADAPTER.write(typedMessage.background, writer, true);
            }
            if (typedMessage.url != null) {
                writer.writeStringField("url", typedMessage.url);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new TextStyle();
        }
    };
}
