/*
 * Pairs an int id with a type string and converts the pair between object, JSON and protobuf form.
 * The id is written in every encoding, while type is written only when it is non-null.
 * onStartObject, defaultInstance and the end of PARSER.read each replace a null type with "".
 * hashCode stores its value in the inherited hashCode field. clone and toMessageNano return new
 * objects with the same id and the same type reference.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TypedId2 extends BaseMessage implements Serializable, Cloneable {
    public int id;

    public String type;

    // Fills in missing defaults
    @Override
    public final void onStartObject() {
        if (type == null) {
            type = "";
        }
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Example: id 2 with a null type gives 41 * 0 + 2 = 2, then 41 * 2 + 0 = 82. A
            // non-null type adds its String hash instead of 0.
            i = 41 * i + id;
            i = 41 * i + (type != null ? type.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypedId2)) {
            return false;
        }
        TypedId2 other = (TypedId2) obj;
        return (id == other.id)
                && equals2(type, other.type);
    }

    public static TypedId2 defaultInstance() {
        // A new object's type is null, so this returns id 0 with type "".
        TypedId2 tmp = new TypedId2();
        if (tmp.type == null) {
            tmp.type = "";
        }
        return tmp;
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    public static JsonAdapter<TypedId2> JSON_MAPPER = new MessageJsonAdapter() {
        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            final TypedId2 o = (TypedId2) message;

            int id = o.id;
            writer.name("id");
            writer.value(id);

            // Only a null type leaves the key out; the "" default set by onStartObject is still
            // written.
            if (o.type != null) {
                writer.stringField("type", o.type);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new TypedId2();
        }

        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String alias) {
            final TypedId2 o = (TypedId2) message;

            // Unknown names match no case and are ignored.
            switch (name) {
                case "id":
                    o.id = reader.nextInt(0);
                    break;
                case "type":
                    o.type = reader.nextString();
                    break;
            }
        }
    };

    @Override
    public final MessageNano toMessageNano() {
        TypedId2 b = new TypedId2();
        b.id = id;
        // The String reference is shared, not copied; Strings are immutable, so neither object can
        // change the other through it.
        b.type = type;
        return b;
    }

    public static ProtoAdapter2<TypedId2> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final void write(final Object message0, final ProtoWriter2 output) {
            final TypedId2 o = (TypedId2) message0;

            // Field 1 is written even when id is 0.
            output.writeInt32(1, o.id);

            if (o.type != null) {
                output.writeString(2, o.type);
            }
        }

        @Override
        public final Object read(final ProtoReader2 input) {
            final TypedId2 o = new TypedId2();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 8 is field 1 as a varint, and tag 18 is field 2 in length-delimited
                    // form.
                    case 8:
                        o.id = input.readInt32();
                        break;
                    case 18:
                        o.type = input.readString();
                        break;
                    default: {
                        // End of input or an unknown field: stop reading
                        if (o.type == null) {
                            o.type = "";
                        }
                        return o;
                    }
                }
            }
        }

        @Override
        public final int computeSizeNoTag(final Object message0) {
            int fieldSize = 0;
            // Example: id 300 costs 1 tag byte plus 2 varint bytes, 3 in total, while id -1 costs
            // 1 plus 10, 11 in total.
            final TypedId2 o = (TypedId2) message0;

            // Negative values take the full ten varint bytes
            fieldSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0))
                    + (o.id >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(o.id) : 10);

            if (o.type != null) {
                // Example: a type whose encoded length is 3 adds 1 tag byte, 1 length byte and 3
                // content bytes, 5 in total.
                int valueSize = ProtoWriter2.encodedLength(o.type);
                fieldSize += ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }

            o.cachedSize = fieldSize;
            return fieldSize;
        }
    };

    @Override
    public final MessageNano clone() {
        // Produces the same result as toMessageNano.
        final TypedId2 o = new TypedId2();
        o.id = id;
        o.type = type;
        return o;
    }
}
