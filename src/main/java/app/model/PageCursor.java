package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Where a paged list goes on: the path of its next page, empty when the list has no more.
 */
public final class PageCursor extends BaseMessage implements Cloneable, Serializable {
    public String next;

    /**
     * Fields go on the wire by number in declaration order; a field left null is not written.
     */
    public static ProtoAdapter2<PageCursor> schema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            PageCursor message = (PageCursor) value;
            int size = 0;
            if (message.next != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.next);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 output) {
            PageCursor message = (PageCursor) value;
            if (message.next != null) {
                output.writeString(1, message.next);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            PageCursor message = new PageCursor();
            // Tag 0 ends the input; an unknown tag stops reading as well.
            reading:
            while (true) {
                switch (input.readTag()) {
                    case 10:
                        message.next = input.readString();
                        break;
                    default:
                        break reading;
                }
            }
            message.onStartObject();
            return message;
        }
    };

    public static JsonAdapter<PageCursor> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
            PageCursor message = (PageCursor) baseMessage;
            if (field.equals("next")) {
                message.next = json.nextString();
            }
            // Any other name is ignored.
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            PageCursor message = (PageCursor) baseMessage;
            if (message.next != null) {
                json.field("next", message.next);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new PageCursor();
        }
    };

    /**
     * Strings and lists start empty rather than null, after a read as after createDefault.
     */
    @Override
    public final void onStartObject() {
        if (this.next == null) {
            this.next = "";
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = result * 41 + (this.next != null ? this.next.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof PageCursor)) {
            return false;
        }
        PageCursor other = (PageCursor) value;
        return equals2(this.next, other.next);
    }

    public final PageCursor copy() {
        PageCursor message = new PageCursor();
        message.next = this.next;
        return message;
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    public static PageCursor createDefault() {
        PageCursor message = new PageCursor();
        message.onStartObject();
        return message;
    }
}
