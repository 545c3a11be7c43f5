/*
 * Wraps two nested messages, a CampaignDiscount and a Campaign, and converts them to and from
 * protobuf binary and JSON. protoAdapter sizes and writes each non-null nested message through
 * that message's own adapter as a length-delimited field, and read fills the fields from tags 10
 * and 18. jsonAdapter writes and reads each nested message under its own name through that
 * message's JSON adapter. copy and clone copy the nested messages deeply, and equals and hashCode
 * go through the nested messages' own methods.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class VipPrivilege extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<VipPrivilege> protoAdapter = new CachedSizeAdapter() {
        {
            // Length-delimited, like CampaignDiscount, so this message can itself be nested.
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object __value) {
            VipPrivilege __m = (VipPrivilege) __value;
            int size = 0;

            // field seeWhoLikedMe
            // message
            if (__m.seeWhoLikedMe != null) {
                ProtoAdapter2<CampaignDiscount> elemAdapter = CampaignDiscount.protoAdapter;
                // A nested message costs its tag, a varint length prefix and its body; with a
                // one-byte tag and a one-byte length, a 30-byte body adds 32 bytes in all.
                int __elemSize = elemAdapter.computeSize(__m.seeWhoLikedMe);
                size += ProtoWriter2.computeInt32Size(__elemSize) + __elemSize;
                size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0));
            }

            // field vip
            // message
            if (__m.vip != null) {
                ProtoAdapter2<Campaign> elemAdapter = Campaign.PARSER;
                int __elemSize = elemAdapter.computeSize(__m.vip);
                size += ProtoWriter2.computeInt32Size(__elemSize) + __elemSize;
                size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
            }

            __m.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object __value, ProtoWriter2 writer) {
            VipPrivilege __m = (VipPrivilege) __value;

            // field seeWhoLikedMe
            // message
            if (__m.seeWhoLikedMe != null) {
                ProtoAdapter2<CampaignDiscount> elemAdapter = CampaignDiscount.protoAdapter;
                // Null messages are skipped, in step with computeSizeNoTag.
                writer.writeMessage(1, __m.seeWhoLikedMe, elemAdapter);
            }

            // field vip
            // message
            if (__m.vip != null) {
                ProtoAdapter2<Campaign> elemAdapter = Campaign.PARSER;
                writer.writeMessage(2, __m.vip, elemAdapter);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            // Unlike CampaignDiscount, nothing is defaulted here: a nested message missing from
            // the input stays null.
            VipPrivilege _m = new VipPrivilege();
            for (; ; ) {
                int tag = reader.readTag();
                switch (tag) {
                    case 0:
                        return _m;
                    // 10 = 1<<3 | 2, length-delimited.
                    case 10:
                        // seeWhoLikedMe
                        // message

                        _m.seeWhoLikedMe = reader.readMessage(CampaignDiscount.protoAdapter);
                        break;
                    // 18 = 2<<3 | 2, length-delimited.
                    case 18:
                        // vip
                        // message

                        _m.vip = reader.readMessage(Campaign.PARSER);
                        break;
                    default:
                        // an unknown tag ends parsing
                        return _m;
                }
            }
        }
    };

    public static JsonAdapter<VipPrivilege> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new VipPrivilege();
        }

        @Override
        public void writeField(BaseMessage __message, JsonWriter __writer)
                throws JsonException {
            VipPrivilege __m = (VipPrivilege) __message;
            MessageNano el;

            // message
            if (__m.seeWhoLikedMe != null) {
                el = __m.seeWhoLikedMe;
                __writer.name("seeWhoLikedMe");
                // Each nested message is written as a JSON object through its own type's adapter,
                // and a null one is left out.
                CampaignDiscount.jsonAdapter.write((CampaignDiscount) el, __writer, true);
            }

            // message
            if (__m.vip != null) {
                el = __m.vip;
                __writer.name("vip");
                Campaign.JSON_PARSER.write((Campaign) el, __writer, true);
            }

        }

        @Override
        public void readField(BaseMessage __m, String name, JsonReader jsonReader, String encoding) {
            // Names not listed here are ignored.
            switch (name) {
                case "seeWhoLikedMe":
                    ((VipPrivilege) __m).seeWhoLikedMe = CampaignDiscount.jsonAdapter.read(jsonReader, encoding);
                    break;
                case "vip":
                    ((VipPrivilege) __m).vip = Campaign.JSON_PARSER.read(jsonReader, encoding);
                    break;
            }
        }
    };


    public static VipPrivilege create() {
        return new VipPrivilege();
    }

    /**
     * <code>CampaignDiscount seeWhoLikedMe = 1;</code>
     */
    public CampaignDiscount seeWhoLikedMe;

    /**
     * <code>Campaign vip = 2;</code>
     */
    public Campaign vip;


    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }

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
     * Has nothing to default, since both fields are messages and may stay null.
     */
    @Override
    public void onStartObject() {
    }

    @Override
    public int hashCode() {
        if (hashCode != 0) {
            return hashCode;
        }
        // The same cache rule as in CampaignDiscount applies: 0 means not yet computed.
        int __h = 0;
        __h = __h * 41;
        __h += seeWhoLikedMe != null ? seeWhoLikedMe.hashCode() : 0;
        __h = __h * 41;
        __h += vip != null ? vip.hashCode() : 0;
        hashCode = __h;
        return __h;
    }

    @Override
    public boolean equals(Object __o) {
        if (__o == this) {
            return true;
        }
        if (!(__o instanceof VipPrivilege)) {
            return false;
        }
        VipPrivilege __s = (VipPrivilege) __o;
        // The nested messages are compared through equals2, so CampaignDiscount.equals decides the
        // result for seeWhoLikedMe.
        if (!equals2(seeWhoLikedMe, __s.seeWhoLikedMe)) {
            return false;
        }
        if (!equals2(vip, __s.vip)) {
            return false;
        }

        return true;
    }

    /**
     * Nested messages are copied through their own copy methods, so changing the copy's fields
     * does not reach the original's nested objects.
     */
    public VipPrivilege copy() {
        VipPrivilege __s = new VipPrivilege();
        if (seeWhoLikedMe != null) {
            __s.seeWhoLikedMe = seeWhoLikedMe.copy();
        }
        if (vip != null) {
            __s.vip = vip.copy();
        }
        return __s;
    }

    /** The pages of the VIP privileges screen, one for each thing it sells. */
    public enum PageType {
        TYPE_GET_VIP,
        TYPE_GET_LIKERS,
        TYPE_GET_BOOST,
        TYPE_GET_BROADCAST,
        TYPE_GET_ONLINE_MATCH_TICKETS
    }
}
