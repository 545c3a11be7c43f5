/*
 * Holds two int32 counts, total on field 1 and remaining on field 2. PARSER converts them to and
 * from protobuf wire bytes, and JSON_MAPPER converts them to and from JSON. Both adapters always
 * emit both fields, even when they are 0. The binary size is computed by the same adapter that
 * writes the bytes and is stored in cachedSize. Equality and the cached hash cover the same two
 * fields, and clone and toMessageNano each build a new instance with both counts copied.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class QuotaCount extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<QuotaCount> PARSER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object instance) {
            QuotaCount value = (QuotaCount) instance;
            // Negative int32 values are encoded as ten-byte varints.
            int len = (ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0)) + (value.total >= 0 ? ProtoWriter2.varint32Size(value.total) : 10) + 0) + (ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0)) + (value.remaining >= 0 ? ProtoWriter2.varint32Size(value.remaining) : 10));
            value.cachedSize = len;
            return len;
        }

        @Override
        public final void write(Object instance, ProtoWriter2 writer) {
            QuotaCount value = (QuotaCount) instance;
            // Both fields are written even when 0, which is why the size above adds both terms
            // unconditionally.
            writer.writeInt32(1, value.total);
            writer.writeInt32(2, value.remaining);
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            QuotaCount value = new QuotaCount();
            while (true) {
                // A tag is the field number times 8 plus the wire type, so 8 is field 1 and 16 is
                // field 2, both varints. Tag 0 ends the input, and any other tag stops reading and
                // returns the fields gathered so far.
                int tag = reader.readTag();
                switch (tag) {
                    case 0:
                        return value;
                    case 8:
                        value.total = reader.readInt32();
                        break;
                    case 16:
                        value.remaining = reader.readInt32();
                        break;
                    default:
                        return value;
                }
            }
        }
    };
    public static JsonAdapter<QuotaCount> JSON_MAPPER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage instance, String name, JsonReader reader, String jsonName) {
            QuotaCount result = (QuotaCount) instance;
            int i = -1;
            // A name is first bucketed by its hashCode and then confirmed with equals. A different
            // name with a colliding hash therefore leaves i at -1 and is ignored like any unknown
            // key.
            switch (name.hashCode()) {
                case 110549828:
                    if (name.equals("total")) {
                        i = 0;
                    }
                    break;
                case 869838326:
                    if (name.equals("remaining")) {
                        i = 1;
                    }
                    break;
            }
            switch (i) {
                case 0:
                    result.total = reader.readInt(0);
                    return;
                case 1:
                    result.remaining = reader.readInt(0);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage instance, JsonWriter writer) throws JsonException {
            QuotaCount result = (QuotaCount) instance;
            writer.writeName("total");
            writer.writeInt(result.total);
            writer.writeName("remaining");
            writer.writeInt(result.remaining);
        }

        @Override
        public final BaseMessage newMessage() {
            return new QuotaCount();
        }
    };
    public int remaining;
    public int total;

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a pair whose hash really is 0 is recomputed on each call. For total 2 and remaining 3
        // the result is (0*41+2)*41+3 = 85. Nothing in this class clears the cache when the public
        // fields change later.
        int cachedSize = this.hashCode;
        if (cachedSize == 0) {
            cachedSize = ((cachedSize * 41) + this.total) * 41 + this.remaining;
            this.hashCode = cachedSize;
        }
        return cachedSize;
    }

    @Override
    public final boolean equals(Object _other) {
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof QuotaCount)) {
            return false;
        }
        QuotaCount other = (QuotaCount) _other;
        if (this.total == other.total && this.remaining == other.remaining) {
            return true;
        }
        return false;
    }

    public static QuotaCount newInstance() {
        return new QuotaCount();
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Builds a separate instance instead of returning this, so setting counts on the result
        // does not touch the original.
        QuotaCount m = new QuotaCount();
        m.total = this.total;
        m.remaining = this.remaining;
        return m;
    }

    @Override
    public final BaseMessage clone() {
        QuotaCount m = new QuotaCount();
        m.total = this.total;
        m.remaining = this.remaining;
        return m;
    }

    /**
     * Only int fields exist here, so there is nothing to fill in, unlike RoomBroadcast and
     * RoomEvent, whose versions replace null strings and messages with defaults.
     */
    @Override
    public final void onStartObject() {
    }
}
