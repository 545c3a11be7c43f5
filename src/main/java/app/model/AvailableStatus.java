/*
 * Wraps a single long counter, available, as a message with binary and JSON forms. protoSchema
 * always writes the value as field 1, even when it is zero, and reads it back from tag 8;
 * jsonSchema maps it to the key "available". Equality and the cached hash depend only on that
 * value, and clone and toMessageNano return a new instance holding it.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AvailableStatus extends BaseMessage implements Cloneable,
                                                                  Serializable {

    public static ProtoAdapter2<AvailableStatus> protoSchema = new
        CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object msg) {
            AvailableStatus m = (AvailableStatus) msg;
            int size = 0;
            // computeInt64Size includes the field tag itself, and the value is counted even at
            // zero, matching write's unconditional writeInt64.
            size += ProtoWriter2.computeInt64Size(1, m.available);
            m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object msg, ProtoWriter2 output) {
            AvailableStatus m = (AvailableStatus) msg;
            output.writeInt64(1, m.available);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            AvailableStatus msg = new AvailableStatus();
            while (true) {
                // Tag 8 is field 1 with varint wire type 0. A zero tag or any other tag stops
                // reading and returns the message as it stands, so available keeps 0 if field 1
                // never appeared.
                switch (input.readTag()) {
                    case 0:
                        return msg;
                    case 8:
                        msg.available = input.readInt64();
                        break;
                    default:
                        return msg;
                }
            }
        }


    };
    public long available;

    public static JsonAdapter<AvailableStatus> jsonSchema = new
        MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage m, String field, JsonReader
                reader, String debugName) {
            AvailableStatus msg = (AvailableStatus) m;
            switch (field.hashCode()) {
                // The hash case is confirmed by equals, so other names, including ones that share
                // the hash, are ignored.
                case -733902135:
                    if (field.equals("available")) msg.available = reader
                        .nextLong(0L);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage m, JsonWriter writer) throws
                JsonException {
            AvailableStatus msg = (AvailableStatus) m;
            // available is written even when 0, so the JSON output always carries the key.
            writer.name("available");
            writer.value(msg.available);
        }

        @Override
        public final BaseMessage newMessage() {
            return new AvailableStatus();
        }

    };

    /**
     * The only field is a primitive, so there is nothing to default.
     */
    @Override
    public final void onStartObject() {

    }


    /**
     * Folds the long by XORing its high and low halves. For available = 1L << 32, x >>> 32 is 1,
     * the XOR is 4294967297, and the int cast keeps 1, so h is 1. A value of 0 hashes to 0 and is
     * recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int h = this.hashCode;
        if (h == 0) {
            h = h * 41 + (int) (this.available ^ (this.available >>> 32));
            this.hashCode = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AvailableStatus)) return false;
        AvailableStatus other = (AvailableStatus) o;
        return this.available == other.available;
    }

    public static AvailableStatus create() {
        AvailableStatus m = new AvailableStatus();
        return m;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    private AvailableStatus deepCopy() {
        AvailableStatus m = new AvailableStatus();
        m.available = this.available;
        return m;
    }

    @Override
    public final MessageNano clone() {
        return this.deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.deepCopy();
    }

}
