/*
 * Holds a message with two string fields and one long, and converts it to and from a binary
 * protobuf-style encoding and JSON. SCHEMA sizes, writes and reads field numbers 1 to 3, and
 * JSON_SCHEMA writes and reads the keys "id", "liveID" and "expireTime". Both adapters are static
 * and shared by every instance. copy builds a field-by-field duplicate that clone, toMessageNano
 * and BundleCopier all return. equals and hashCode compare the same three fields, and the hash is
 * cached after it is first computed.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

@SuppressWarnings("unchecked")
public final class Medal extends BaseMessage implements Cloneable, Serializable {

    public String id;
    public String liveId;
    public long expireTime;

    /**
     * Returns the result of copy() rather than using Object.clone, so the copy is a new Medal that
     * can be changed without affecting this one.
     */
    @Override public final BaseMessage clone() {
        return copy();
    }

    /**
     * Replaces null strings with empty strings; expireTime is a primitive and already has a value.
     */
    @Override public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.liveId == null) {
            this.liveId = "";
        }
    }

    @Override public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * The hash is cached in the inherited hashCode field, so fields must not change after the
     * message is hashed. A result of zero is never cached. For example, id "" and liveId "" with
     * expireTime 0 give 0 and are recomputed on each call, while expireTime 1 gives 0*41+1 = 1,
     * which is stored.
     */
    @Override public final int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 41 + (liveId != null ? liveId.hashCode() : 0);
            // Folds the 64-bit value into 32 bits in the same way as Long.hashCode.
            result = result * 41 + (int) (expireTime ^ (expireTime >>> 32));
            hashCode = result;
        }
        return result;
    }

    @Override public final String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    @Override public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Medal)) return false;

        Medal other = (Medal) obj;
        return fieldEquals(id, other.id)
               && fieldEquals(liveId, other.liveId)
               && expireTime == other.expireTime;
    }

    /**
     * Strings are immutable, so sharing them between the original and the copy is enough to make
     * the copy independent.
     */
    public final Medal copy() {
        Medal copy = new Medal();
        copy.id = id;
        copy.liveId = liveId;
        copy.expireTime = expireTime;
        return copy;
    }

    /**
     * Wire type 2 marks the message as length-delimited when it is embedded in another message.
     */
    public static ProtoAdapter2<Medal> SCHEMA = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Must count exactly the bytes that write emits. Each non-null string costs a tag varint,
        // a length varint and its UTF-8 bytes, so id "abc" adds 1 + 1 + 3 = 5. The total is also
        // stored in cachedSize.
        @Override public final int computeSizeNoTag(Object message) {
            Medal value = (Medal) message;
            int size = 0;
            if (value.id != null) {
                int length = ProtoWriter2.utf8Length(value.id);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (value.liveId != null) {
                int length = ProtoWriter2.utf8Length(value.liveId);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // Counted even when the value is zero, because write passes it to writeInt64 in every
            // case.
            size += ProtoWriter2.computeInt64Size(3, value.expireTime);
            value.cachedSize = size;
            return size;
        }

        @Override public final void write(Object message, ProtoWriter2 writer) {
            Medal value = (Medal) message;
            if (value.id != null) {
                writer.writeString(1, value.id);
            }
            if (value.liveId != null) {
                writer.writeString(2, value.liveId);
            }
            writer.writeInt64(3, value.expireTime);
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            Medal result = new Medal();
            loop:
            for (int token = reader.readTag(); token != 0; token = reader.readTag()) {
                // Each tag is the field number shifted left by three, combined with the wire type:
                // 10 is field 1 length-delimited, 18 is field 2 length-delimited, and 24 is field
                // 3 varint. A tag of 0 ends the loop.
                switch (token) {
                    case 10:
                        result.id = reader.readString();
                        break;
                    case 18:
                        result.liveId = reader.readString();
                        break;
                    case 24:
                        result.expireTime = reader.readInt64();
                        break;
                    default:
                        // unknown tag: stop reading and keep what was read so far
                        break loop;
                }
            }
            // Absent strings become empty, so a decoded Medal never holds null strings, unlike one
            // made with new Medal().
            if (result.id == null) {
                result.id = "";
            }
            if (result.liveId == null) {
                result.liveId = "";
            }
            return result;
        }
    };

    public static JsonAdapter<Medal> JSON_SCHEMA = new MessageJsonAdapter() {
        @Override public final void writeField(BaseMessage message,
                                               JsonWriter jsonWriter) throws JsonException {
            Medal value = (Medal) message;
            if (value.id != null) {
                jsonWriter.writeStringField("id", value.id);
            }
            if (value.liveId != null) {
                // The JSON key is "liveID", not the field name, and readField matches the same
                // key, so JSON output reads back correctly.
                jsonWriter.writeStringField("liveID", value.liveId);
            }
            jsonWriter.writeName("expireTime");
            jsonWriter.writeLong(value.expireTime);
        }

        @Override public final BaseMessage newMessage() {
            return new Medal();
        }

        @Override public final void readField(BaseMessage result, String name, JsonReader jsonReader,
                                              String json) {
            Medal msg = (Medal) result;
            switch (name) {
                case "id":
                    msg.id = jsonReader.readString();
                    break;
                case "liveID":
                    msg.liveId = jsonReader.readString();
                    break;
                case "expireTime":
                    msg.expireTime = jsonReader.readLong(0L);
                    break;
                // Unrecognised keys are ignored and leave the fields as they were.
                default:
                    break;
            }
        }
    };
}
