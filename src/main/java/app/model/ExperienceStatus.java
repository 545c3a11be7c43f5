/*
 * Holds an expiry time and a flag, and converts them to and from protobuf wire bytes and JSON. The
 * static schema adapter sizes, writes and reads the binary form. jsonSerializer reads fields by
 * name and writes both fields on every call. computeSizeNoTag stores its result in cachedSize on
 * the message, and equals, hashCode, clone and toMessageNano all work from the same two primitive
 * fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ExperienceStatus extends BaseMessage implements Cloneable, Serializable {

    public long expireAt;

    public boolean inExperience;

    public static ProtoAdapter2<ExperienceStatus> schema = new CachedSizeAdapter() {

        {
            // Wire type 2 is protobuf's length-delimited type, the form a message takes when it is
            // nested as a field of another message.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            ExperienceStatus m = (ExperienceStatus) message;
            int size = 0;
            // Both fields are sized unconditionally, which matches write, since write emits them
            // even when they are 0 or false.
            size += ProtoWriter2.computeInt64Size(1, m.expireAt);
            // tag plus one byte for the bool
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + 1;
            // cachedSize keeps the computed size on the message itself, in addition to returning
            // it.
            m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 out) {
            ExperienceStatus m = (ExperienceStatus) message;
            out.writeInt64(1, m.expireAt);
            out.writeBool(2, m.inExperience);
        }

        @Override
        public final Object read(ProtoReader2 in) {
            ExperienceStatus m = new ExperienceStatus();

            // Each pass reads one tag. A known tag continues the loop, while tag 0 and any
            // unlisted tag reach the break after the switch and end reading, and the message is
            // returned with whatever fields were read.
            while (true) {
                int num = in.readTag();
                switch (num) {
                    case 0:
                        break;
                    default:
                        break;
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
                    case 8:
                        m.expireAt = in.readInt64();
                        continue;
                    // Tag 16 is field 2 as a varint (2 << 3 | 0).
                    case 16:
                        m.inExperience = in.readBool();
                        continue;
                }
                break;
            }
            return m;
        }

    };

    public static JsonAdapter<ExperienceStatus> jsonSerializer = new MessageJsonAdapter() {


        @Override
        public final void readField(BaseMessage m, String fieldName, JsonReader in, String path) {
            final ExperienceStatus _m = (ExperienceStatus) m;

            int i = -1;
            // The hash code picks a case quickly, and equals confirms the name. Another name with
            // the same hash leaves i at -1, so nothing is assigned.
            switch (fieldName.hashCode()) {
                case -1931593294:
                    if (fieldName.equals("expireAt")) {
                        i = 0;
                        break;
                    }
                    break;
                case -1814439825:
                    if (fieldName.equals("inExperience")) {
                        i = 1;
                        break;
                    }
                    break;
            }
            switch (i) {
                case 0:
                    _m.expireAt = in.nextLong(0L);
                    break;
                case 1:
                    _m.inExperience = in.nextBoolean();
                    break;
                default:
                    break;
            }

        }

        @Override
        public final void writeField(BaseMessage m, JsonWriter out) throws JsonException {

            final ExperienceStatus _m = (ExperienceStatus) m;

            // Both fields are written even at their defaults, so the JSON always carries expireAt
            // and inExperience.
            out.name("expireAt");
            out.writeLong(_m.expireAt);

            out.name("inExperience");
            out.writeBoolean(_m.inExperience);

        }

        @Override
        public final BaseMessage newMessage() {
            return new ExperienceStatus();
        }
    };

    @Override
    public final void onStartObject() {

    }

    @Override
    public final int hashCode() {
        // The result is cached in the inherited hashCode field, and a stored 0 means "not yet
        // computed". Example: expireAt 0 and inExperience false give 41*0 + 0 = 0, then 41*0 +
        // 1237 = 1237.
        int h = hashCode;
        if (h == 0) {
            // The XOR of the high and low 32 bits folds the long into an int, so bits above 2^32
            // still change the hash.
            h = 41 * h + (int) (expireAt ^ (expireAt >>> 32));
            h = 41 * h + (inExperience ? 1231 : 1237);
            hashCode = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExperienceStatus)) {
            return false;
        }
        ExperienceStatus m = (ExperienceStatus) o;
        return expireAt == m.expireAt && inExperience == m.inExperience;
    }

    @Override
    public final MessageNano clone() {
        // Both fields are primitives, so the new object shares no state with this one.
        ExperienceStatus m = new ExperienceStatus();
        m.expireAt = expireAt;
        m.inExperience = inExperience;
        return m;
    }

    @Override
    public final MessageNano toMessageNano() {
        ExperienceStatus m = new ExperienceStatus();
        m.expireAt = expireAt;
        m.inExperience = inExperience;
        return m;
    }

    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    /**
     * No defaults need filling, because a new instance already holds 0 and false.
     */
    public static ExperienceStatus create() {
        return new ExperienceStatus();
    }

}
