/*
 * Carries a string roomId, an int32 type and an int64 seq on fields 1 to 3. PARSER converts them
 * to and from protobuf wire bytes, and JSON_MAPPER converts them to and from JSON. Only roomId can
 * be null: both encoders skip it when null and always write type and seq. The binary reader and
 * onStartObject both turn a null roomId into an empty string. copy, used by clone and
 * toMessageNano, returns a new instance with the same three values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class RoomEvent extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<RoomEvent> PARSER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object instance) {
            RoomEvent value = (RoomEvent) instance;
            int len;
            if (value.roomId != null) {
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                int byteArraySize = ProtoWriter2.utf8Length(value.roomId);
                len = tagSize + (ProtoWriter2.varint32Size(byteArraySize) + byteArraySize) + 0;
            } else {
                len = 0;
            }
            // Fields 1 and 2 have one-byte tags, so a roomId of "r1" costs 1 + 1 + 2 = 4 bytes and
            // type 1 costs 2, while a negative type takes 10 bytes for its value. The seq term
            // comes from int64Size given field number 3, instead of adding a tag size here.
            len += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0)) + (value.type >= 0 ? ProtoWriter2.varint32Size(value.type) : 10);
            len += ProtoWriter2.int64Size(3, value.seq);
            value.cachedSize = len;
            return len;
        }

        @Override
        public final void write(Object instance, ProtoWriter2 writer) {
            RoomEvent value = (RoomEvent) instance;
            if (value.roomId != null) {
                writer.writeString(1, value.roomId);
            }
            writer.writeInt32(2, value.type);
            writer.writeInt64(3, value.seq);
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            RoomEvent value = new RoomEvent();
            while (true) {
                int tag = reader.readTag();
                // 10 is field 1 length-delimited (1*8+2), 16 is field 2 as a varint and 24 is
                // field 3 as a varint. Tag 0 or any other tag leaves the switch, defaults roomId
                // and returns.
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        value.roomId = reader.readString();
                        continue;
                    case 16:
                        value.type = reader.readInt32();
                        continue;
                    case 24:
                        value.seq = reader.readInt64();
                        continue;
                    default:
                        break;
                }
                if (value.roomId == null) {
                    value.roomId = "";
                }
                return value;
            }
        }
    };
    public static JsonAdapter<RoomEvent> JSON_MAPPER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage instance, String name, JsonReader reader, String jsonName) {
            RoomEvent result = (RoomEvent) instance;
            int i = -1;
            // As in QuotaCount, the hash only picks a candidate and equals confirms it. An
            // unmatched name keeps i at -1 and is ignored.
            switch (name.hashCode()) {
                case -925319338:
                    if (name.equals("roomId")) {
                        i = 0;
                    }
                    break;
                case 3575610:
                    if (name.equals("type")) {
                        i = 1;
                    }
                    break;
                case 113759:
                    if (name.equals("seq")) {
                        i = 2;
                    }
                    break;
            }
            switch (i) {
                case 0:
                    result.roomId = reader.readString();
                    return;
                case 1:
                    result.type = reader.readInt(0);
                    return;
                case 2:
                    // seq is read as a long so the full int64 range survives.
                    result.seq = reader.readLong(0L);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage instance, JsonWriter writer) throws JsonException {
            RoomEvent result = (RoomEvent) instance;
            // roomId is omitted when null while type and seq are always written, matching the
            // binary writer.
            if (result.roomId != null) {
                writer.writeStringField("roomId", result.roomId);
            }
            writer.writeName("type");
            writer.writeInt(result.type);
            writer.writeName("seq");
            writer.writeLong(result.seq);
        }

        @Override
        public final BaseMessage newMessage() {
            return new RoomEvent();
        }
    };
    public String roomId;
    public long seq;
    public int type;

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Defaults only roomId, the one reference field, just as the binary reader does.
     */
    @Override
    public final void onStartObject() {
        if (this.roomId == null) {
            this.roomId = "";
        }
    }

    @Override
    public final int hashCode() {
        int cachedSize = this.hashCode;
        if (cachedSize == 0) {
            // Uses the same caching scheme as the other messages, and folds seq to an int by
            // XOR-ing its high and low 32 bits. With roomId null, type 1 and seq 2 the result is
            // ((0*41+0)*41+1)*41+2 = 43.
            cachedSize = (((((this.roomId != null ? this.roomId.hashCode() : 0) + (cachedSize * 41)) * 41) + this.type) * 41) + ((int) (this.seq ^ (this.seq >>> 32)));
            this.hashCode = cachedSize;
        }
        return cachedSize;
    }

    @Override
    public final boolean equals(Object _other) {
        if (_other == this) {
            return true;
        }
        if (_other instanceof RoomEvent) {
            RoomEvent other = (RoomEvent) _other;
            if (!equals2(this.roomId, other.roomId) || this.type != other.type || this.seq != other.seq) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * All three values are primitives or an unchangeable String, so plain assignment gives a copy
     * that shares no mutable state with the original.
     */
    public final RoomEvent copy() {
        RoomEvent m = new RoomEvent();
        m.roomId = this.roomId;
        m.type = this.type;
        m.seq = this.seq;
        return m;
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }
}
