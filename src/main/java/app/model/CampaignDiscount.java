/*
 * Holds one campaign discount (a flag, two names, begin and end times, and an integer discount)
 * and converts it to and from protobuf binary and JSON. The binary path is protoAdapter:
 * computeSizeNoTag must count exactly the bytes that write emits, and read rebuilds a message from
 * tags until it meets tag 0 or an unknown tag. The JSON path is jsonAdapter, which writes every
 * field under its own name and reads fields back by name. Both read paths turn null name strings
 * into "", and equals, hashCode and copy work on the same six fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CampaignDiscount extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<CampaignDiscount> protoAdapter = new CachedSizeAdapter() {
        {
            // Sets the adapter's wireType to 2, the protobuf length-delimited type, which is how
            // this message is framed when nested inside another message such as VipPrivilege.
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object __value) {
            CampaignDiscount __m = (CampaignDiscount) __value;
            // Bool, double and int32 fields are always counted because write always emits them;
            // only the two strings are skipped when null.
            int size = 0;
            // tags are sized with wire type 0; the wire type does not change a tag's size

            // field inDiscount
            // bool
            size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0)) + 1;

            // field campaignName
            // string
            if (__m.campaignName != null) {
                // A string field costs its tag, a varint length prefix and its encoded body.
                int elemSize = ProtoWriter2.encodedLength(__m.campaignName);
                size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeInt32Size(elemSize) + elemSize);
            }

            // field beginTime
            // double
            size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(3, 0)) + 8;

            // field endTime
            // double
            size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(4, 0)) + 8;

            // field discount
            // int32

            size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(5, 0));

            // Protobuf sign-extends a negative int32 to 64 bits, so its varint always takes 10
            // bytes; for example, discount -1 costs 10 bytes while discount 20 costs 1.
            if (__m.discount >= 0) {
                size += ProtoWriter2.computeInt32Size(__m.discount);
            } else {
                size += 10;
            }

            // field defaultCampaignName
            // string
            if (__m.defaultCampaignName != null) {
                int elemSize = ProtoWriter2.encodedLength(__m.defaultCampaignName);
                size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(6, 0))
                        + (ProtoWriter2.computeInt32Size(elemSize) + elemSize);
            }

            // The result is stored on the message in cachedSize as well as returned.
            __m.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object __value, ProtoWriter2 writer) {
            CampaignDiscount __m = (CampaignDiscount) __value;

            // field inDiscount
            // bool
            writer.writeBool(1, __m.inDiscount);

            // field campaignName
            // string
            if (__m.campaignName != null) {
                // After read, null strings have become "", so writing a read message again still
                // emits this field with a zero length.
                writer.writeString(2, __m.campaignName);
            }

            // field beginTime
            // double
            writer.writeDouble(3, __m.beginTime);

            // field endTime
            // double
            writer.writeDouble(4, __m.endTime);

            // field discount
            // int32
            writer.writeInt32(5, __m.discount);

            // field defaultCampaignName
            // string
            if (__m.defaultCampaignName != null) {
                writer.writeString(6, __m.defaultCampaignName);
            }

        }

        @Override
        public Object read(ProtoReader2 reader) {
            // A fresh message's primitives start at false, 0 and 0.0, so any field absent from the
            // input keeps those values.
            CampaignDiscount _m = new CampaignDiscount();
            for (; ; ) {
                // Each tag is the field number shifted left by 3, ORed with the wire type.
                int tag = reader.readTag();
                switch (tag) {
                    // A tag of 0 finishes the message, and null strings become "" so a message
                    // returned from here never holds a null name.
                    case 0:
                        if (_m.campaignName == null) {
                            _m.campaignName = "";
                        }
                        if (_m.defaultCampaignName == null) {
                            _m.defaultCampaignName = "";
                        }
                        return _m;
                    // 8 = 1<<3 | 0, a varint.
                    case 8:
                        // inDiscount
                        // bool
                        _m.inDiscount = reader.readBool();
                        break;
                    // 18 = 2<<3 | 2, length-delimited.
                    case 18:
                        // campaignName
                        // string
                        _m.campaignName = reader.readString();
                        break;
                    // 25 = 3<<3 | 1, a fixed 64-bit value: eight little-endian bytes reinterpreted
                    // as the bits of a double.
                    case 25:
                        // beginTime
                        // double
                        _m.beginTime = Double.longBitsToDouble(reader.readRawLittleEndian64());
                        break;
                    case 33:
                        // endTime
                        // double
                        _m.endTime = Double.longBitsToDouble(reader.readRawLittleEndian64());
                        break;
                    // 40 = 5<<3 | 0, a varint.
                    case 40:
                        // discount
                        // int32
                        _m.discount = reader.readInt32();
                        break;
                    case 50:
                        // defaultCampaignName
                        // string
                        _m.defaultCampaignName = reader.readString();
                        break;
                    // Any fields after this tag are never read; the defaulting matches case 0, so
                    // both exits give non-null strings.
                    default:
                        // an unknown tag ends parsing
                        if (_m.campaignName == null) {
                            _m.campaignName = "";
                        }
                        if (_m.defaultCampaignName == null) {
                            _m.defaultCampaignName = "";
                        }
                        return _m;
                }
            }
        }
    };

    public static JsonAdapter<CampaignDiscount> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new CampaignDiscount();
        }

        @Override
        public void writeField(BaseMessage __message, JsonWriter __writer)
                throws JsonException {
            CampaignDiscount __m = (CampaignDiscount) __message;
            boolean b;

            // bool
            b = __m.inDiscount;
            // inDiscount, beginTime, endTime and discount are always written, even at false or 0.
            __writer.name("inDiscount");
            __writer.writeBoolean(b);

            // string
            if (__m.campaignName != null) {
                String s = __m.campaignName;
                __writer.writeField("campaignName", s);
            }

            // double
            double d = __m.beginTime;
            __writer.name("beginTime");
            // Both times go through isoDateTimeConverter, the same converter that readField uses,
            // so the two directions stay matched.
            JsonConverters.isoDateTimeConverter.write(d, __writer, true);

            // double
            d = __m.endTime;
            __writer.name("endTime");
            JsonConverters.isoDateTimeConverter.write(d, __writer, true);

            // int32
            int i = __m.discount;
            __writer.name("discount");
            __writer.writeInt(i);

            // string
            if (__m.defaultCampaignName != null) {
                String s = __m.defaultCampaignName;
                __writer.writeField("defaultCampaignName", s);
            }

        }

        @Override
        public void readField(BaseMessage __m, String name, JsonReader jsonReader, String encoding) {
            // Names not listed here are ignored and leave the field at its current value.
            switch (name) {
                case "inDiscount":
                    ((CampaignDiscount) __m).inDiscount = jsonReader.nextBoolean();
                    break;
                case "campaignName":
                    ((CampaignDiscount) __m).campaignName = jsonReader.nextString();
                    break;
                case "beginTime":
                    ((CampaignDiscount) __m).beginTime = JsonConverters.isoDateTimeConverter.read(jsonReader, encoding);
                    break;
                case "endTime":
                    ((CampaignDiscount) __m).endTime = JsonConverters.isoDateTimeConverter.read(jsonReader, encoding);
                    break;
                case "discount":
                    ((CampaignDiscount) __m).discount = jsonReader.nextInt(0);
                    break;
                case "defaultCampaignName":
                    ((CampaignDiscount) __m).defaultCampaignName = jsonReader.nextString();
                    break;
            }
        }
    };

    /**
     * <code>bool inDiscount = 1;</code>
     */
    public boolean inDiscount;

    /**
     * <code>string campaignName = 2;</code>
     */
    public String campaignName;

    /**
     * <code>double beginTime = 3;</code>
     */
    public double beginTime;

    /**
     * <code>double endTime = 4;</code>
     */
    public double endTime;

    /**
     * <code>int32 discount = 5;</code>
     */
    public int discount;

    /**
     * <code>string defaultCampaignName = 6;</code>
     */
    public String defaultCampaignName;


    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }

    /**
     * clone does not call super.clone; it returns copy(), so a clone is built field by field.
     */
    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Applies the same null-to-"" defaulting as the binary reader.
     */
    @Override
    public void onStartObject() {
        if (campaignName == null) {
            campaignName = "";
        }
        if (defaultCampaignName == null) {
            defaultCampaignName = "";
        }
    }

    @Override
    public int hashCode() {
        // A cached value of 0 counts as not yet computed, so a hash that works out to 0 is
        // recomputed on every call.
        if (hashCode != 0) {
            return hashCode;
        }
        int __h = 0;
        __h = __h * 41;
        // 1231 and 1237 are the values Boolean.hashCode uses; with inDiscount true this step gives
        // 0 * 41 + 1231 = 1231.
        __h += inDiscount ? 1231 : 1237;
        __h = __h * 41;
        __h += campaignName != null ? campaignName.hashCode() : 0;
        __h = __h * 41;
        // The high and low 32 bits of the double's bit pattern are XORed together, in the same way
        // Double.hashCode folds a double.
        long beginBits = Double.doubleToLongBits(beginTime);
        __h += (int) (beginBits ^ (beginBits >>> 32));
        __h = __h * 41;
        long endBits = Double.doubleToLongBits(endTime);
        __h += (int) (endBits ^ (endBits >>> 32));
        __h = __h * 41;
        __h += discount;
        __h = __h * 41;
        __h += defaultCampaignName != null ? defaultCampaignName.hashCode() : 0;
        hashCode = __h;
        return __h;
    }

    @Override
    public boolean equals(Object __o) {
        if (__o == this) {
            return true;
        }
        if (!(__o instanceof CampaignDiscount)) {
            return false;
        }
        CampaignDiscount __s = (CampaignDiscount) __o;
        if (inDiscount != __s.inDiscount) {
            return false;
        }
        if (!equals2(campaignName, __s.campaignName)) {
            return false;
        }
        // The doubles are compared as primitives with !=, not through their bit patterns.
        if (beginTime != __s.beginTime) {
            return false;
        }
        if (endTime != __s.endTime) {
            return false;
        }
        if (discount != __s.discount) {
            return false;
        }
        if (!equals2(defaultCampaignName, __s.defaultCampaignName)) {
            return false;
        }

        return true;
    }

    /**
     * The copy shares the same String objects; strings are immutable, so no later change to the
     * copy can reach the original through them.
     */
    public CampaignDiscount copy() {
        CampaignDiscount __s = new CampaignDiscount();
        __s.inDiscount = inDiscount;
        __s.campaignName = campaignName;
        __s.beginTime = beginTime;
        __s.endTime = endTime;
        __s.discount = discount;
        __s.defaultCampaignName = defaultCampaignName;
        return __s;
    }

}
