/*
 * Holds one boolean and converts it to and from protobuf through parser and to and from JSON
 * through schema. On the protobuf side, computeSizeNoTag counts field 1 and stores the total in
 * cachedSize, write emits that field, and read builds a fresh Flag and stops at the first tag it
 * does not expect. On the JSON side the value travels under a single key. hashCode, equals, clone
 * and toMessageNano all look only at enabled.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Flag extends BaseMessage implements Cloneable, Serializable {
    public boolean enabled;

    public static ProtoAdapter2<Flag> parser = new CachedSizeAdapter() {
        { wireType = 2; }

        @Override
        public int computeSizeNoTag(Object message) {
            Flag self = (Flag)message;
            int computeSize = 0;
            int key = WireFormat.makeTag(1, 0);
            // The key's varint size plus one byte for the bool; the field is counted even when
            // enabled is false, just as write always emits it.
            computeSize += ProtoWriter2.varintSize(key) + 1;
            self.cachedSize = computeSize;
            return computeSize;
        }

        @Override
        public void write(Object message, ProtoWriter2 writer) {
            Flag self = (Flag)message;
            writer.writeBool(1, self.enabled);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Flag self = new Flag();
            while (true) {
                int tag = reader.readTag();
                switch (tag >> 3) {
                    case 1: {
                        // Tag 8 is field 1 with wire type 0; the same field number with any other
                        // wire type ends the read and returns what was decoded so far.
                        if (tag != 8) {
                            return self;
                        }
                        self.enabled = reader.readBool();
                        break;
                    }
                    // Any other field number, including 0, also ends the read, leaving enabled
                    // false if field 1 never arrived.
                    default:
                        return self;
                }
            }
        }
    };

    public static JsonAdapter<Flag> schema = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage message, String key, JsonReader reader, String field) {
            Flag self = (Flag)message;
            switch (key) {
                // The JSON key for enabled is "EU" on both read and write; other keys are ignored.
                case "EU": {
                    self.enabled = reader.readBoolean();
                    break;
                }
                default: break;
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            Flag self = (Flag)message;
            writer.name("EU");
            writer.writeBoolean(self.enabled);
        }

        @Override
        public BaseMessage newMessage() {
            return new Flag();
        }
    };

    public static Flag create() {
        return new Flag();
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // Starting from 0, true gives 1231 and false 1237, so the result is never 0 and the
            // cache fills on the first call; it is not reset if enabled changes later.
            hash = hash * 41 + (enabled ? 1231 : 1237);
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public boolean equals(Object message) {
        if (message == this) return true;
        if (!(message instanceof Flag)) return false;
        Flag other = (Flag)message;
        if (enabled != other.enabled) return false;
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
        // Both toMessageNano and clone return a new Flag with the same enabled value.
        Flag msg = new Flag();
        msg.enabled = enabled;
        return msg;
    }

    @Override
    public BaseMessage clone() {
        Flag msg = new Flag();
        msg.enabled = enabled;
        return msg;
    }
}
