/*
 * Holds an int score and a string level and converts them to protobuf through parser and to JSON
 * through schema. score is always sized and written as field 1, while level, field 2, is skipped
 * when null. read starts from a new instance and, on every path that leaves it, replaces a null
 * level with the empty string; onStartObject applies the same default. equals and hashCode compare
 * both fields, and clone and toMessageNano copy them into a new Rank.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Rank extends BaseMessage implements Cloneable, Serializable {
    public int score;
    public String level;

    public static ProtoAdapter2<Rank> parser = new CachedSizeAdapter() {
        { wireType = 2; }

        @Override
        public int computeSizeNoTag(Object message) {
            Rank self = (Rank)message;
            int computeSize = 0;
            if (true) {
                int key = WireFormat.makeTag(1, 0);
                // A negative score is counted as 10 bytes, the length of a negative int32 varint,
                // so a score of -1 costs the key plus 10.
                computeSize += ProtoWriter2.varintSize(key) + (self.score >= 0 ? ProtoWriter2.varintSize(self.score) : 10);
            }
            if (self.level != null) {
                int key = WireFormat.makeTag(2, 0);
                int length = ProtoWriter2.encodedLength(self.level);
                computeSize += ProtoWriter2.varintSize(key) + (ProtoWriter2.varintSize(length) + length);
            }
            self.cachedSize = computeSize;
            return computeSize;
        }

        @Override
        public void write(Object message, ProtoWriter2 writer) {
            Rank self = (Rank)message;
            // score is written even when it is 0, matching the unconditional sizing above.
            writer.writeInt32(1, self.score);
            if (self.level != null) writer.writeString(2, self.level);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Rank self = new Rank();
            while (true) {
                int tag = reader.readTag();
                switch (tag >> 3) {
                    case 1: {
                        // Tag 8 is field 1 as a varint; any mismatch stops the read, and level
                        // gets the empty-string default before returning.
                        if (tag != 8) {
                            if (self.level == null) {
                                self.level = "";
                            }
                            return self;
                        }
                        self.score = reader.readInt32();
                        break;
                    }
                    case 2: {
                        // Tag 18 is field 2, length-delimited; other wire types end the read the
                        // same way.
                        if (tag != 18) {
                            if (self.level == null) {
                                self.level = "";
                            }
                            return self;
                        }
                        self.level = reader.readString();
                        break;
                    }
                    // Any unhandled field number, including 0, returns; score keeps 0 if field 1
                    // never arrived.
                    default:
                        if (self.level == null) {
                            self.level = "";
                        }
                        return self;
                }
            }
        }
    };

    public static JsonAdapter<Rank> schema = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage message, String key, JsonReader reader, String field) {
            Rank self = (Rank)message;
            switch (key) {
                case "score": {
                    self.score = reader.readInt(0);
                    break;
                }
                case "level": {
                    self.level = reader.readString();
                    break;
                }
                default: break;
            }
        }
        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            Rank self = (Rank)message;
            // score is always emitted, so a score of 0 still appears in the JSON, while a null
            // level does not.
            writer.name("score");
            writer.writeInt(self.score);
            if (self.level != null) {
                writer.writeString("level", self.level);
            }
        }
        @Override
        public BaseMessage newMessage() {
            return new Rank();
        }
    };

    @Override
    public void onStartObject() {
        // Same default as read: once this runs, level is non-null.
        if (this.level == null) {
            this.level = "";
        }
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // For score 5 and a null level: 0 * 41 + 5 = 5, then 5 * 41 + 0 = 205; the result is
            // cached and not recomputed if fields change afterwards.
            hash = hash * 41 + this.score;
            hash = hash * 41 + (this.level == null ? 0 : this.level.hashCode());
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public boolean equals(Object message) {
        if (message == this) return true;
        if (!(message instanceof Rank)) return false;
        Rank other = (Rank)message;
        if (this.score != other.score) return false;
        if (!equals(this.level, other.level)) return false;
        return true;
    }

    @Override
    public String toJson() {
        return schema.toJson(this);
    }

    @Override
    public MessageNano toMessageNano() {
    	// clone and toMessageNano return a new Rank holding the same score and the same level
    	// reference.
    	Rank msg = new Rank();
        msg.score = this.score;
        msg.level = this.level;
        return msg;
    }

    @Override
    public BaseMessage clone() {
    	Rank msg = new Rank();
        msg.score = this.score;
        msg.level = this.level;
        return msg;
    }
}
