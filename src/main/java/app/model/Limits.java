/*
 * Limits holds four int bounds, allowedMinimum, allowedMaximum, minimum and maximum, as boxed
 * Integers where null means unset. protoSchema writes each non-null bound as varint field 1 to 4
 * and reads them back, setting any bound still missing to 0. JSON_MAPPER writes non-null bounds as
 * numbers and reads a JSON null back as null. createDefault and onStartObject give the same zero
 * defaults, and equals, hashCode, copy and clone work over the same four fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Limits extends BaseMessage implements Cloneable, Serializable {
    public Integer allowedMaximum;
    public Integer allowedMinimum;
    public Integer maximum;
    public Integer minimum;
    /**
     * Field numbers are 1 allowedMinimum, 2 allowedMaximum, 3 minimum and 4 maximum. Sizing,
     * writing and reading must keep them in step.
     */
    public static ProtoAdapter2<Limits> protoSchema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            Limits limits = (Limits) obj;
            int i = 0;
            if (limits.allowedMinimum != null) {
                int intValue = limits.allowedMinimum.intValue();
                // A non-negative value costs its varint length, while a negative int32 is
                // sign-extended to 64 bits and takes 10 bytes. So 300 needs 1 tag byte + 2 = 3
                // bytes, and -1 needs 1 + 10 = 11.
                i = 0 + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (intValue >= 0 ? ProtoWriter2.computeRawVarint32Size(intValue) : 10);
            }
            if (limits.allowedMaximum != null) {
                int intValue2 = limits.allowedMaximum.intValue();
                i += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (intValue2 >= 0 ? ProtoWriter2.computeRawVarint32Size(intValue2) : 10);
            }
            if (limits.minimum != null) {
                int intValue3 = limits.minimum.intValue();
                i += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + (intValue3 >= 0 ? ProtoWriter2.computeRawVarint32Size(intValue3) : 10);
            }
            if (limits.maximum != null) {
                int intValue4 = limits.maximum.intValue();
                i += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + (intValue4 >= 0 ? ProtoWriter2.computeRawVarint32Size(intValue4) : 10);
            }
            // The total is stored in cachedSize as well as returned. A Limits with all four bounds
            // null has size 0.
            limits.cachedSize = i;
            return i;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 writer) {
            Limits limits = (Limits) obj;
            if (limits.allowedMinimum != null) {
                writer.writeInt32(1, limits.allowedMinimum.intValue());
            }
            if (limits.allowedMaximum != null) {
                writer.writeInt32(2, limits.allowedMaximum.intValue());
            }
            if (limits.minimum != null) {
                writer.writeInt32(3, limits.minimum.intValue());
            }
            if (limits.maximum != null) {
                writer.writeInt32(4, limits.maximum.intValue());
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            Limits limits = new Limits();
            while (true) {
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (field * 8 + 0). A zero
                // tag means the input ended.
                int tag = reader.readTag();
                if (tag == 0) {
                    // Missing bounds become 0, so after a read a bound that was never sent can't
                    // be told apart from one sent as 0.
                    if (limits.allowedMinimum == null) {
                        limits.allowedMinimum = 0;
                    }
                    if (limits.allowedMaximum == null) {
                        limits.allowedMaximum = 0;
                    }
                    if (limits.minimum == null) {
                        limits.minimum = 0;
                    }
                    if (limits.maximum == null) {
                        limits.maximum = 0;
                    }
                    return limits;
                } else if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                // An unknown tag ends reading
                                break;
                            } else {
                                limits.maximum = Integer.valueOf(reader.readInt32());
                            }
                        } else {
                            limits.minimum = Integer.valueOf(reader.readInt32());
                        }
                    } else {
                        limits.allowedMaximum = Integer.valueOf(reader.readInt32());
                    }
                } else {
                    limits.allowedMinimum = Integer.valueOf(reader.readInt32());
                }
            }
            // These are the same zero defaults, for when an unknown tag stopped the loop.
            if (limits.allowedMinimum == null) {
                limits.allowedMinimum = 0;
            }
            if (limits.allowedMaximum == null) {
                limits.allowedMaximum = 0;
            }
            if (limits.minimum == null) {
                limits.minimum = 0;
            }
            if (limits.maximum == null) {
                limits.maximum = 0;
            }
            return limits;
        }
    };
    /**
     * Unlike the proto read, the JSON read applies no defaults. A JSON null leaves the bound null,
     * and writeField then leaves it out.
     */
    public static JsonAdapter<Limits> JSON_MAPPER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            Limits limits = (Limits) message;
            // Dispatch on the field name's hash, confirmed by equals
            char c = 65535;
            switch (fieldName.hashCode()) {
                case 844740128:
                    if (fieldName.equals("maximum")) {
                        c = 3;
                        break;
                    }
                    break;
                case 957783896:
                    if (fieldName.equals("allowedMaximum")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1064538126:
                    if (fieldName.equals("minimum")) {
                        c = 2;
                        break;
                    }
                    break;
                case 1177581894:
                    if (fieldName.equals("allowedMinimum")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            // When the name matches no case, c stays at 65535 and the name is ignored.
            switch (c) {
                case 0:
                    // A JSON null token sets the field back to null. Any other value is taken
                    // through getValueAsInt with 0 as its argument.
                    limits.allowedMinimum = reader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.getValueAsInt(0));
                    return;
                case 1:
                    limits.allowedMaximum = reader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.getValueAsInt(0));
                    return;
                case 2:
                    limits.minimum = reader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.getValueAsInt(0));
                    return;
                case 3:
                    limits.maximum = reader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.getValueAsInt(0));
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            Limits limits = (Limits) message;
            if (limits.allowedMinimum != null) {
                writer.writeFieldName("allowedMinimum");
                writer.writeNumber(limits.allowedMinimum.intValue());
            }
            if (limits.allowedMaximum != null) {
                writer.writeFieldName("allowedMaximum");
                writer.writeNumber(limits.allowedMaximum.intValue());
            }
            if (limits.minimum != null) {
                writer.writeFieldName("minimum");
                writer.writeNumber(limits.minimum.intValue());
            }
            if (limits.maximum != null) {
                writer.writeFieldName("maximum");
                writer.writeNumber(limits.maximum.intValue());
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Limits();
        }
    };

    /**
     * Returns a Limits with all four bounds set to 0 by onStartObject.
     */
    public static Limits createDefault() {
        Limits limits = new Limits();
        limits.onStartObject();
        return limits;
    }

    @Override
    public final void onStartObject() {
        if (this.allowedMinimum == null) {
            this.allowedMinimum = 0;
        }
        if (this.allowedMaximum == null) {
            this.allowedMaximum = 0;
        }
        if (this.minimum == null) {
            this.minimum = 0;
        }
        if (this.maximum == null) {
            this.maximum = 0;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            i = (i * 41) + (this.allowedMinimum == null ? 0 : this.allowedMinimum.hashCode());
            int hashCode = (i * 41) + (this.allowedMaximum == null ? 0 : this.allowedMaximum.hashCode());
            int hashCode2 = (hashCode * 41) + (this.minimum == null ? 0 : this.minimum.hashCode());
            i = (hashCode2 * 41) + (this.maximum == null ? 0 : this.maximum.hashCode());
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Limits)) {
            return false;
        }
        Limits limits = (Limits) other;
        // Compares the same four bounds that hashCode uses, so equal objects hash alike.
        return equals2(this.allowedMinimum, limits.allowedMinimum) && equals2(this.allowedMaximum, limits.allowedMaximum) && equals2(this.minimum, limits.minimum) && equals2(this.maximum, limits.maximum);
    }

    /**
     * Integers are immutable, so sharing them leaves the copy independent of this object.
     */
    public final Limits copy() {
        Limits limits = new Limits();
        limits.allowedMinimum = this.allowedMinimum;
        limits.allowedMaximum = this.allowedMaximum;
        limits.minimum = this.minimum;
        limits.maximum = this.maximum;
        return limits;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        // Serializes through JSON_MAPPER, so null bounds are left out of the JSON.
        return JSON_MAPPER.toJson(this);
    }
}
