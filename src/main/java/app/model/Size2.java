/*
 * Holds an integer width and height and converts them to and from a protobuf-style binary form
 * (width as field 1, height as field 2) and to and from JSON under the keys width and height. The
 * two-argument and array constructors raise each side to at least 1. The no-argument constructor,
 * DEFAULT, both readers, clone and toMessageNano all keep values as given, so zero or negative
 * sides can still occur.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Size2 extends BaseMessage implements Cloneable, Serializable {
    public int width;
    public int height;

    public static ProtoAdapter2<Size2> protoSerializer = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Always counts both fields, even at 0, because write writes both unconditionally.
        @Override
        public final int computeSizeNoTag(Object other) {
            Size2 message = (Size2) other;
            int result = 0;
            int width = message.width;
            result += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0));
            // Negative values take ten bytes as varints.
            result += width >= 0 ? ProtoWriter2.computeInt32SizeNoTag(width) : 10;
            int height = message.height;
            result += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0));
            result += height >= 0 ? ProtoWriter2.computeInt32SizeNoTag(height) : 10;
            message.cachedSize = result;
            return result;
        }

        @Override
        public final void write(Object other, ProtoWriter2 writer) {
            Size2 message = (Size2) other;
            int width = message.width;
            writer.writeInt32(1, width);
            int height = message.height;
            writer.writeInt32(2, height);
        }

        // Tag 8 is field 1 and tag 16 is field 2, both varints. Any other tag, including 0,
        // returns at once, so fields after an unrecognised tag are not read. Sides never seen stay
        // 0, and no clamping applies.
        @Override
        public final Object read(ProtoReader2 reader) {
            Size2 message = new Size2();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 8:
                        int width = reader.readInt32();
                        message.width = width;
                        break;
                    case 16:
                        int height = reader.readInt32();
                        message.height = height;
                        break;
                    case 0:
                    default:
                        return message;
                }
            }
        }
    };

    /** A size with both sides at 0, as the no-argument constructor leaves it. */
    public static final Size2 DEFAULT = new Size2();

    public static Size2 newInstance() {
        return new Size2();
    }

    public Size2() {
    }

    /**
     * Size2(0, -5) gives width 1 and height 1, while Size2(3, 4) keeps 3 and 4.
     */
    public Size2(int width, int height) {
        width = Math.max(1, width);
        this.width = width;
        height = Math.max(1, height);
        this.height = height;
    }

    /**
     * Reads only array[0] and array[1]. A null array or one with fewer than two entries throws.
     */
    public Size2(int[] array) {
        int width = Math.max(1, array[0]);
        this.width = width;
        int height = Math.max(1, array[1]);
        this.height = height;
    }

    /**
     * Nothing to fill, since both fields are ints that start at 0.
     */
    @Override
    public final void onStartObject() {
    }

    /**
     * For 3 by 4 the hash is 0 * 41 + 3 = 3, then 3 * 41 + 4 = 127. A 0 by 0 size hashes to 0,
     * which the zero check treats as not yet computed.
     */
    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            hash = hash * 41 + this.width;
            hash = hash * 41 + this.height;
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Size2)) {
            return false;
        }
        Size2 other = (Size2) o;
        return this.width == other.width && this.height == other.height;
    }

    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    /**
     * Copies both sides through the no-argument constructor, so no minimum of 1 is applied. clone
     * does the same.
     */
    @Override
    public final MessageNano toMessageNano() {
        Size2 message = new Size2();
        int width = this.width;
        message.width = width;
        int height = this.height;
        message.height = height;
        return message;
    }

    @Override
    public final BaseMessage clone() {
        Size2 message = new Size2();
        int width = this.width;
        message.width = width;
        int height = this.height;
        message.height = height;
        return message;
    }

    public static JsonAdapter<Size2> jsonSerializer = new MessageJsonAdapter() {
        // Always writes both keys, even when a side is 0.
        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            Size2 message = (Size2) msg;
            int width = message.width;
            writer.writeName("width");
            writer.writeInt(width);
            int height = message.height;
            writer.writeName("height");
            writer.writeInt(height);
        }

        // Switches on the name's hash, then confirms the name with equals before choosing an
        // index. A name that is not matched leaves the index at -1, so nothing is read. Values are
        // stored as read, without the constructors' minimum of 1.
        @Override
        public final void readField(BaseMessage msg, String fieldName, JsonReader reader, String errorMessagePrefix) {
            Size2 message = (Size2) msg;
            int index = -1;
            switch (fieldName.hashCode()) {
                case -1221029593:
                    if (fieldName.equals("height")) {
                        index = 1;
                    }
                    break;
                case 113126854:
                    if (fieldName.equals("width")) {
                        index = 0;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    int width = reader.nextInt(0);
                    message.width = width;
                    break;
                case 1:
                    int height = reader.nextInt(0);
                    message.height = height;
                    break;
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Size2();
        }
    };
}
