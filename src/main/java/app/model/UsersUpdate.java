/*
 * Holds a user count and an update time as primitives and converts them to and from protobuf
 * binary and JSON. Because the fields are primitives, both are always written, and a field absent
 * from the input simply stays 0. The JSON form routes updatedTime through
 * JsonConverters.isoDateTimeConverter instead of writing a bare number. hashCode caches its
 * result, while toMessageNano and clone each build a fresh two-field copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UsersUpdate extends BaseMessage implements Cloneable, Serializable {
    public long users;
    public double updatedTime;
    public static ProtoAdapter2<UsersUpdate> binarySchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            UsersUpdate msg = (UsersUpdate) obj;
            // users is sized by computeInt64Size with its tag included; updatedTime adds its tag
            // plus a fixed 8 bytes.
            int size = ProtoWriter2.computeInt64Size(1, msg.users) + 0
                    + (ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0)) + 8);

            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            UsersUpdate msg = (UsersUpdate) obj;

            output.writeInt64(1, msg.users);
            output.writeDouble(2, msg.updatedTime);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            UsersUpdate msg = new UsersUpdate();
            while (true) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        return msg;

                    case 8:
                        msg.users = input.readInt64();
                        break;

                    case 17:
                        msg.updatedTime = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;

                    default:
                        return msg;
                }
            }
        }
    };
    public static JsonAdapter<UsersUpdate> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader input, String dateFormat) {
            UsersUpdate msg = (UsersUpdate) baseMessage;

            switch (fieldName) {
                case "users":
                    msg.users = input.nextLong(0L);
                    break;

                case "updatedTime":
                    // updatedTime is read through JsonConverters.isoDateTimeConverter, and the
                    // Double it yields is unboxed here; other keys leave the message unchanged.
                    msg.updatedTime = JsonConverters.isoDateTimeConverter.read(input, dateFormat).doubleValue();
                    break;

            }

        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter output) throws JsonException {
            UsersUpdate msg = (UsersUpdate) baseMessage;

            long users = msg.users;
            output.name("users");
            output.value(users);

            double updatedTime = msg.updatedTime;
            output.name("updatedTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(updatedTime), output, true);
        }

        @Override
        public final BaseMessage newMessage() {
            return new UsersUpdate();
        }
    };

    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        if (hashCode == 0) {
            int hash = hashCode * 41 + (int) (users ^ (users >>> 32));
            long tmp = Double.doubleToLongBits(updatedTime);
            hash = hash * 41 + (int) (tmp ^ (tmp >>> 32));

            hashCode = hash;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UsersUpdate)) {
            return false;
        }
        UsersUpdate other = (UsersUpdate) obj;
        if (users != other.users) {
            return false;
        }
        // Uses ==, so a NaN updatedTime never matches another instance, and 0.0 matches -0.0.
        if (updatedTime != other.updatedTime) {
            return false;
        }
        return true;
    }

    public static UsersUpdate newInstance() {
        return new UsersUpdate();
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        UsersUpdate msg = new UsersUpdate();
        msg.users = users;
        msg.updatedTime = updatedTime;
        return msg;
    }

    @Override
    public final BaseMessage clone() {
        UsersUpdate msg = new UsersUpdate();
        msg.users = users;
        msg.updatedTime = updatedTime;
        return msg;
    }
}
