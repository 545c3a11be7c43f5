/*
 * A message of a string type, a boolean isGet and an int amount, with copy as the single
 * field-by-field copier behind clone and toMessageNano. JSON uses the key is_get for isGet;
 * protobuf uses fields 1 to 3 as string, bool and int32 varint. Only type gets a default, an empty
 * string, in onStartObject and on protobuf read; the primitives keep false and 0.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TypedAmount extends BaseMessage implements Cloneable, Serializable {

    /**
     * clone and toMessageNano both return this copy, so a field added later must be copied here to
     * reach either.
     */
    public final TypedAmount copy() {
        TypedAmount result = new TypedAmount();
        result.type = this.type;
        result.isGet = this.isGet;
        result.amount = this.amount;
        return result;
    }

    public String type;
    public boolean isGet;
    public int amount;

    @Override
    public final void onStartObject() {
        // Only the string needs a default; the primitives cannot be null.
        if (this.type == null) {
            this.type = "";
        }
    }

    @Override
    public final int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = 41 * result + (this.type != null ? type.hashCode() : 0);
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            result = 41 * result + (this.isGet ? 1231 : 1237);
            // Example: type "" (hash 0), isGet true and amount 5 give 41 * (41 * 0 + 1231) + 5 =
            // 50476, stored and reused from then on.
            result = 41 * result + amount;
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TypedAmount)) {
            return false;
        }
        TypedAmount m = (TypedAmount) o;
        // All three must match; type goes through the null-tolerant helper, the primitives through
        // ==.
        return equals(this.type, m.type) && (this.isGet) == (m.isGet) && (this.amount) == (m.amount);
    }

    @Override
    public final String toJson() {
        return TypedAmount.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    public static JsonAdapter<TypedAmount> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage message, String name,
                                    JsonReader reader, String caseName) {
            TypedAmount object = (TypedAmount) message;
            switch (name) {
                case "type":
                    object.type = reader.nextString();
                    break;
                // The JSON key is is_get, not the Java name isGet.
                case "is_get":
                    object.isGet = reader.nextBoolean();
                    break;
                case "amount":
                    object.amount = reader.nextInt(0);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter result) throws JsonException {
            TypedAmount object = (TypedAmount) message;
            if (object.type != null) {
                result.writeString("type", object.type);
            }
            // isGet and amount are always written, false and 0 included; only a null type is
            // omitted.
            result.name("is_get");
            result.writeBoolean(object.isGet);
            result.name("amount");
            result.writeInt(object.amount);
        }

        @Override
        public final BaseMessage newMessage() {
            return new TypedAmount();
        }
    };

    public static ProtoAdapter2<TypedAmount> protoAdapter = new CachedSizeAdapter() {

        {
            // Wire type 2 is protobuf's length-delimited type.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            TypedAmount message = (TypedAmount) o;
            int size = 0;
            if (message.type != null) {
                int length = ProtoWriter2.encodedLength(message.type);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);

            }
            // A bool is one varint byte after its tag byte. Example: type "gold" adds 1 + 1 + 4 =
            // 6, this bool 1 + 1 = 2, and amount 300, a two-byte varint, 1 + 2 = 3, for 11 bytes
            // in all.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 1;
            // negative int32 values take ten bytes as a varint
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0))
                    + (message.amount >= 0 ? ProtoWriter2.computeRawVarint32Size(message.amount) : 10);
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 output) {
            TypedAmount message = (TypedAmount) o;
            if (message.type != null) {
                output.writeString(1, message.type);
            }
            // Both primitive fields are always written, even false or 0, matching the size counted
            // above.
            output.writeBool(2, message.isGet);
            output.writeInt32(3, message.amount);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            TypedAmount message = new TypedAmount();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // End of input: type becomes an empty string if absent; isGet and amount stay
                    // false and 0.
                    case 0:
                        if (message.type == null) {
                            message.type = "";
                        }
                        return message;
                    // Tags are 10 = (1 << 3) | 2 for the string, 16 = (2 << 3) | 0 for the bool
                    // and 24 = (3 << 3) | 0 for the int32 varint.
                    case 10: message.type = input.readString(); break;
                    case 16: message.isGet = input.readBool(); break;
                    case 24: message.amount = input.readInt32(); break;
                    // Any other tag stops decoding early, defaulting type and leaving the rest of
                    // the input unread.
                    default:
                        if (message.type == null) {
                            message.type = "";
                        }
                        return message;
                }
            }
        }

    };

}
