/*
 * Carries a LiveStatus and a string id and converts them to protobuf through parser and to JSON
 * through schema. On the wire, state travels as its integer code in field 1 and liveId as a
 * length-prefixed string in field 2. computeSizeNoTag must count exactly the fields write emits,
 * both skipping nulls, and it stores the sum in cachedSize. read decodes into a new instance and
 * maps the code back through LiveStatus.all, while JSON goes through LiveStatus.nameSchema under
 * the keys "state" and "liveId". equals, hashCode, clone and toMessageNano cover both fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LiveRoom3 extends BaseMessage implements Cloneable, Serializable {
    public LiveStatus state;
    public String liveId;

    public static ProtoAdapter2<LiveRoom3> parser = new CachedSizeAdapter() {
        { wireType = 2; }

        @Override
        public int computeSizeNoTag(Object message) {
            LiveRoom3 self = (LiveRoom3)message;
            int computeSize = 0;
            if (self.state != null) {
                int key = WireFormat.makeTag(1, 0);
                int value = self.state.code;
                // A negative code is counted as 10 bytes, the length protobuf gives a negative
                // int32 varint; a non-negative code uses its own varint size.
                computeSize += ProtoWriter2.varintSize(key) + (value >= 0 ? ProtoWriter2.varintSize(value) : 10);
            }
            if (self.liveId != null) {
                int key = WireFormat.makeTag(2, 0);
                int length = ProtoWriter2.encodedLength(self.liveId);
                // A string costs its key, the varint of its length and the length itself; for an
                // encoded length of 5 that is the key plus 1 plus 5.
                computeSize += ProtoWriter2.varintSize(key) + (ProtoWriter2.varintSize(length) + length);
            }
            self.cachedSize = computeSize;
            return computeSize;
        }

        @Override
        public void write(Object message, ProtoWriter2 writer) {
            LiveRoom3 self = (LiveRoom3)message;
            // Fields go out in field-number order and a null field is left out, matching the null
            // checks in the sizing above.
            if (self.state != null) writer.writeInt32(1, self.state.code);
            if (self.liveId != null) writer.writeString(2, self.liveId);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            LiveRoom3 self = new LiveRoom3();
            while (true) {
                int tag = reader.readTag();
                switch (tag >> 3) {
                    case 1: {
                        // Tag 8 is field 1 as a varint; the same field number with another wire
                        // type stops decoding.
                        if (tag != 8) {
                            return self;
                        }
                        // The index is the code plus one, so -1 lands in slot 0. A code outside
                        // the array also lands in slot 0.
                        int index = reader.readInt32() + 1;
                        self.state = LiveStatus.all[index >= 0 && index < LiveStatus.all.length ? index : 0];
                        break;
                    }
                    case 2: {
                        // Tag 18 is field 2 with wire type 2, length-delimited; any other wire
                        // type for it ends the read.
                        if (tag != 18) {
                            return self;
                        }
                        self.liveId = reader.readString();
                        break;
                    }
                    // An unhandled field number, including 0, returns the instance decoded so far;
                    // fields that never arrived stay null here, with no defaults applied.
                    default:
                        return self;
                }
            }
        }
    };

    public static JsonAdapter<LiveRoom3> schema = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage message, String key, JsonReader reader, String field) {
            LiveRoom3 self = (LiveRoom3)message;
            switch (key) {
                case "state": {
                    // The enum goes through LiveStatus.nameSchema, the same helper writeField
                    // uses, not through the code used on the protobuf side.
                    self.state = LiveStatus.nameSchema.readValue(reader, field);
                    break;
                }
                case "liveId": {
                    self.liveId = reader.readString();
                    break;
                }
                // Unknown JSON keys are skipped without touching the instance.
                default: break;
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            LiveRoom3 self = (LiveRoom3)message;
            // Null fields are omitted from the JSON output instead of being written as null.
            if (self.state != null) {
                writer.name("state");
                LiveStatus.nameSchema.writeValue(self.state, writer, true);
            }
            if (self.liveId != null) {
                writer.writeString("liveId", self.liveId);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new LiveRoom3();
        }
    };

    public static LiveRoom3 create() {
        return new LiveRoom3();
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // Each field is folded in as hash * 41 plus its own hash, null counting as 0; if both
            // fields are null the result is 0 and is recomputed on every call.
            hash = hash * 41 + (this.state == null ? 0 : this.state.hashCode());
            hash = hash * 41 + (this.liveId == null ? 0 : this.liveId.hashCode());
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public boolean equals(Object message) {
        if (message == this) return true;
        if (!(message instanceof LiveRoom3)) return false;
        LiveRoom3 other = (LiveRoom3)message;
        if (!equals(this.state, other.state)) return false;
        if (!equals(this.liveId, other.liveId)) return false;
        return true;
    }

    @Override
    public void onStartObject() {

    }

    @Override
    public String toJson() {
        return schema.toJson(this);
    }

    @Override
    public MessageNano toMessageNano() {
    	// clone and toMessageNano build a new LiveRoom3 that shares the same state and liveId
    	// references.
    	LiveRoom3 msg = new LiveRoom3();
        msg.state = this.state;
        msg.liveId = this.liveId;
        return msg;
    }

    @Override
    public BaseMessage clone() {
    	LiveRoom3 msg = new LiveRoom3();
        msg.state = this.state;
        msg.liveId = this.liveId;
        return msg;
    }
}
