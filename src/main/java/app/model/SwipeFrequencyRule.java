/*
 * Holds one swipe frequency rule, a double and two ints kept boxed so that null means unset, and
 * converts it to and from protobuf binary and JSON. binarySchema writes only non-null fields,
 * while binary reading, onStartObject and newDefault fill every unset field with zero. The JSON
 * adapter maps each key to a field and turns a JSON null back into a Java null. hashCode caches
 * its result, and copy backs clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class SwipeFrequencyRule extends BaseMessage implements Cloneable, Serializable {
    public Double frequency;
    public Integer afterSwipes;
    public Integer maxIgnoreTimes;
    public static ProtoAdapter2<SwipeFrequencyRule> binarySchema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            SwipeFrequencyRule msg = (SwipeFrequencyRule) obj;
            int size = 0;
            if (msg.frequency != null) {
                // frequency is a fixed 64-bit double, so it always costs its tag plus 8 bytes
                // whatever its value.
                size = 0 + (ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0)) + 8);
            }
            if (msg.afterSwipes != null) {
                int i32 = msg.afterSwipes.intValue();
                // A negative int is counted as 10 bytes, the length protobuf gives a sign-extended
                // negative int32 varint; with one-byte tags, frequency set, afterSwipes 3 and
                // maxIgnoreTimes -1, the total is 9 + 2 + 11 = 22.
                size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0)) + (i32 >= 0 ? ProtoWriter2.computeVarint32Size(i32) : 10);
            }
            if (msg.maxIgnoreTimes != null) {
                int i32 = msg.maxIgnoreTimes.intValue();
                size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(3, 0)) + (i32 >= 0 ? ProtoWriter2.computeVarint32Size(i32) : 10);
            }
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            SwipeFrequencyRule msg = (SwipeFrequencyRule) obj;
            if (msg.frequency != null) {
                output.writeDouble(1, msg.frequency.doubleValue());
            }
            if (msg.afterSwipes != null) {
                output.writeInt32(2, msg.afterSwipes.intValue());
            }
            if (msg.maxIgnoreTimes != null) {
                output.writeInt32(3, msg.maxIgnoreTimes.intValue());
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            SwipeFrequencyRule msg = new SwipeFrequencyRule();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        if (msg.frequency == null) {
                            msg.frequency = Double.valueOf(0.0d);
                        }
                        if (msg.afterSwipes == null) {
                            msg.afterSwipes = Integer.valueOf(0);
                        }
                        if (msg.maxIgnoreTimes == null) {
                            msg.maxIgnoreTimes = Integer.valueOf(0);
                        }
                        return msg;
                    case 9:
                        // The eight bytes are read little-endian and reinterpreted as the double's
                        // bits, the fixed64 layout protobuf uses for doubles.
                        msg.frequency = Double.valueOf(Double.longBitsToDouble(input.readRawLittleEndian64()));
                        break;
                    case 16:
                        msg.afterSwipes = Integer.valueOf(input.readInt32());
                        break;
                    case 24:
                        msg.maxIgnoreTimes = Integer.valueOf(input.readInt32());
                        break;
                    default:
                        if (msg.frequency == null) {
                            msg.frequency = Double.valueOf(0.0d);
                        }
                        if (msg.afterSwipes == null) {
                            msg.afterSwipes = Integer.valueOf(0);
                        }
                        if (msg.maxIgnoreTimes == null) {
                            msg.maxIgnoreTimes = Integer.valueOf(0);
                        }
                        return msg;
                }
            }
        }
    };
    /**
     * sWire refers to the same adapter object as binarySchema.
     */
    public static ProtoAdapter2<SwipeFrequencyRule> sWire = binarySchema;

    public static JsonAdapter<SwipeFrequencyRule> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader input, String dateFormat) {
            SwipeFrequencyRule msg = (SwipeFrequencyRule) baseMessage;
            switch (fieldName) {
                case "frequency":
                    msg.frequency = input.peek() != JsonToken.VALUE_NULL ? Double.valueOf(input.nextDouble(0.0d)) : null;
                    return;
                case "afterSwipes":
                    msg.afterSwipes = input.peek() != JsonToken.VALUE_NULL ? Integer.valueOf(input.nextInt(0)) : null;
                    return;
                case "maxIgnoreTimes":
                    msg.maxIgnoreTimes = input.peek() != JsonToken.VALUE_NULL ? Integer.valueOf(input.nextInt(0)) : null;
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter output) throws JsonException {
            SwipeFrequencyRule msg = (SwipeFrequencyRule) baseMessage;
            if (msg.frequency != null) {
                double d = msg.frequency.doubleValue();
                output.name("frequency");
                output.value(d);
            }
            if (msg.afterSwipes != null) {
                int i = msg.afterSwipes.intValue();
                output.name("afterSwipes");
                output.value(i);
            }
            if (msg.maxIgnoreTimes != null) {
                int i = msg.maxIgnoreTimes.intValue();
                output.name("maxIgnoreTimes");
                output.value(i);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new SwipeFrequencyRule();
        }
    };

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.frequency == null) {
            this.frequency = Double.valueOf(0.0d);
        }
        if (this.afterSwipes == null) {
            this.afterSwipes = Integer.valueOf(0);
        }
        if (this.maxIgnoreTimes == null) {
            this.maxIgnoreTimes = Integer.valueOf(0);
        }
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = (this.frequency != null ? this.frequency.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.afterSwipes != null ? this.afterSwipes.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.maxIgnoreTimes != null ? this.maxIgnoreTimes.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SwipeFrequencyRule)) {
            return false;
        }
        SwipeFrequencyRule other = (SwipeFrequencyRule) obj;
        // Compares the three fields through equals2 and stops at the first mismatch.
        if (!BaseMessage.equals2(this.frequency, other.frequency) || !BaseMessage.equals2(this.afterSwipes, other.afterSwipes) || !BaseMessage.equals2(this.maxIgnoreTimes, other.maxIgnoreTimes)) {
            z = false;
        }
        return z;
    }

    /**
     * Shares the boxed Double and Integer values, which are immutable, so reassigning a field on
     * either message leaves the other unchanged.
     */
    public final SwipeFrequencyRule copy() {
        SwipeFrequencyRule msg = new SwipeFrequencyRule();
        msg.frequency = this.frequency;
        msg.afterSwipes = this.afterSwipes;
        msg.maxIgnoreTimes = this.maxIgnoreTimes;
        return msg;
    }

    /**
     * Delegates to newDefault.
     */
    public static SwipeFrequencyRule createDefault() {
        return newDefault();
    }

    /**
     * Runs onStartObject on a fresh instance so every field is zero rather than null.
     */
    public static SwipeFrequencyRule newDefault() {
        SwipeFrequencyRule msg = new SwipeFrequencyRule();
        msg.onStartObject();
        return msg;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }
}
