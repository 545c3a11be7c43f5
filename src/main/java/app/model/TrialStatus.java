/*
 * Holds a message with three primitive fields (a long, a boolean and an int) and converts it to
 * and from a binary protobuf-style encoding and JSON. Because no field can be null, there are no
 * defaults to fill in: onStartObject is empty, and newDefault and read need no null checks. SCHEMA
 * writes all three fields in every case and sizes them to match. JSON_SCHEMA writes all three keys
 * and reads them back by name. equals and hashCode compare the same three fields, and the hash is
 * cached.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TrialStatus extends BaseMessage implements Cloneable, Serializable {
    public long expiredTime;
    public boolean inExperience;
    public int remaining;

    /**
     * Every field keeps its Java default of 0, false or 0, so a plain constructor call is the
     * default instance.
     */
    public static TrialStatus newDefault() {
        return new TrialStatus();
    }

    @Override public final void onStartObject() {

    }

    @Override public final BaseMessage clone() {
        return copy();
    }

    @Override public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Cached like the other messages, so fields must not change after hashing. For example,
     * expiredTime 0, inExperience true and remaining 2 give 0, then 0*41+1231 = 1231, then
     * 1231*41+2 = 50473.
     */
    @Override public final int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (int) (expiredTime ^ (expiredTime >>> 32));
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            result = result * 41 + (inExperience ? 1231 : 1237);
            result = result * 41 + remaining;
            hashCode = result;
        }
        return result;
    }

    @Override public final String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    @Override public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TrialStatus)) return false;

        TrialStatus other = (TrialStatus) obj;
        return expiredTime == other.expiredTime
               && inExperience == other.inExperience
               && remaining == other.remaining;
    }

    public final TrialStatus copy() {
        TrialStatus copy = new TrialStatus();
        copy.expiredTime = expiredTime;
        copy.inExperience = inExperience;
        copy.remaining = remaining;
        return copy;
    }

    public static ProtoAdapter2<TrialStatus> SCHEMA = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Counts every field whether or not it is zero, because write emits all three. The total
        // is stored in cachedSize.
        @Override public final int computeSizeNoTag(Object message) {
            TrialStatus value = (TrialStatus) message;
            int size = 0;
            size += ProtoWriter2.computeInt64Size(1, value.expiredTime);
            // A bool always takes a one-byte varint after its tag.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 1;
            int remaining = value.remaining;
            // a negative int32 is written as a ten-byte varint
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0))
                    + (remaining >= 0 ? ProtoWriter2.computeRawVarint32Size(remaining) : 10);
            value.cachedSize = size;
            return size;
        }

        @Override public final void write(Object message, ProtoWriter2 writer) {
            TrialStatus value = (TrialStatus) message;
            // The field order here matches the sizing above, and it must stay in step with it.
            writer.writeInt64(1, value.expiredTime);
            writer.writeBool(2, value.inExperience);
            writer.writeInt32(3, value.remaining);
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            TrialStatus result = new TrialStatus();
            for (int token = reader.readTag(); token != 0; token = reader.readTag()) {
                // 8, 16 and 24 are fields 1, 2 and 3, each with varint wire type 0. A tag of 0
                // ends the loop.
                switch (token) {
                    case 8:
                        result.expiredTime = reader.readInt64();
                        break;
                    case 16:
                        result.inExperience = reader.readBool();
                        break;
                    case 24:
                        result.remaining = reader.readInt32();
                        break;
                    default:
                        // Any other tag ends reading early and returns the fields decoded so far.
                        // The remaining fields keep their zero defaults.
                        return result;
                }
            }
            return result;
        }
    };

    public static JsonAdapter<TrialStatus> JSON_SCHEMA = new MessageJsonAdapter() {

        @Override
        public final void writeField(BaseMessage message, JsonWriter jsonWriter)
            throws JsonException {
            TrialStatus value = (TrialStatus) message;
            // All three keys are written every time, even for zero or false values.
            jsonWriter.writeName("expiredTime");
            jsonWriter.writeLong(value.expiredTime);
            jsonWriter.writeName("inExperience");
            jsonWriter.writeBoolean(value.inExperience);
            jsonWriter.writeName("remaining");
            jsonWriter.writeInt(value.remaining);
        }

        @Override
        public final BaseMessage newMessage() {
            return new TrialStatus();
        }

        @Override
        public final void readField(BaseMessage result, String name,
                                    JsonReader jsonReader, String json) {
            TrialStatus msg = (TrialStatus) result;
            switch (name) {
                case "expiredTime":
                    msg.expiredTime = jsonReader.readLong(0L);
                    break;
                case "inExperience":
                    msg.inExperience = jsonReader.readBoolean();
                    break;
                case "remaining":
                    msg.remaining = jsonReader.readInt(0);
                    break;
                // Unrecognised keys are ignored and leave the fields unchanged.
                default:
                    break;
            }
        }
    };
}
