/*
 * Holds a single boolean flag and converts it between object, JSON and protobuf form. JSON_MAPPER
 * writes and reads the flag under the key "cost". PARSER encodes it as varint field 1, so it goes
 * out as tag byte 8 followed by one value byte. clone and toMessageNano both return a fresh
 * CostFlag carrying the same value, and hashCode stores its result in the inherited hashCode
 * field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CostFlag extends BaseMessage implements Serializable, Cloneable {
    public static CostFlag create() {
        return new CostFlag();
    }

    public boolean cost;

    @Override
    public final MessageNano clone() {
        final CostFlag o = new CostFlag();
        o.cost = cost;
        return o;
    }

    @Override
    public final MessageNano toMessageNano() {
        final CostFlag o = new CostFlag();
        o.cost = cost;
        return o;
    }

    /**
     * Left empty because a primitive boolean already starts as false and needs no default filled
     * in.
     */
    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and then reused. Since i starts at 0, the 41 multiplier drops
        // out, so true hashes to 1231 and false to 1237.
        int i = this.hashCode;
        if (i == 0) {
            i = 41 * i + (cost ? 1231 : 1237);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CostFlag)) {
            return false;
        }
        CostFlag other = (CostFlag) obj;
        return (cost == other.cost);
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    public static JsonAdapter<CostFlag> JSON_MAPPER = new MessageJsonAdapter() {
        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            final CostFlag o = (CostFlag) message;

            boolean cost = o.cost;
            writer.name("cost");
            writer.writeBoolean(cost);
        }

        @Override
        public final BaseMessage newMessage() {
            return new CostFlag();
        }

        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String alias) {
            final CostFlag o = (CostFlag) message;

            // Names other than "cost" match no case and are ignored.
            switch (name) {
                case "cost":
                    o.cost = reader.nextBoolean();
                    break;
            }
        }
    };

    public static ProtoAdapter2<CostFlag> PARSER = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is embedded in another
            // message.
            wireType = 2;
        }

        @Override
        public final void write(final Object message0, final ProtoWriter2 output) {
            final CostFlag o = (CostFlag) message0;

            output.writeBool(1, o.cost);
        }

        @Override
        public final Object read(final ProtoReader2 input) {
            final CostFlag o = new CostFlag();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 8 is field number 1 shifted left by three bits, OR wire type 0 (varint).
                    case 8:
                        o.cost = input.readBool();
                        break;
                    default: {
                        // End of input or an unknown field: stop reading
                        return o;
                    }
                }
            }
        }

        @Override
        public final int computeSizeNoTag(final Object message0) {
            int fieldSize = 0;
            final CostFlag o = (CostFlag) message0;
            // A boolean always takes one byte after its tag
            fieldSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + 1;

            // For this message the size is always 2: one tag byte plus one value byte.
            o.cachedSize = fieldSize;
            return fieldSize;
        }
    };
}
