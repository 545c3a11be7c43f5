/*
 * Holds a set of gift-entry settings and converts them to and from protobuf bytes and JSON.
 * protoCodec first sums the encoded size, then writes fields 1 to 8, and reads them back by tag.
 * jsonCodec reads and writes the same fields by name, and toJson delegates to it. createDefault
 * and the proto reader both fill a null allowGiftType with GiftType.PROTO_ADAPTER.values[0] and a
 * null giftTypeConfig with an empty map. copy, clone and toMessageNano each return a new instance
 * built by copy, and hashCode caches its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GiftConfig extends BaseMessage implements Cloneable, Serializable {

    /**
     * Sent as proto field 1, and the next flag as field 2; both are sized and written on every
     * encode, even when false.
     */
    public boolean suggestionGiftEntry;
    public boolean chatGiftEntry;
    /** Whether the gift entry is highlighted, whether gifts are premium, and whether the user may pick the gift. */
    public boolean highlighted;
    public boolean premium;
    public boolean selectable;
    /**
     * Unlike the three flags above, which only jsonCodec's readField sets and which no proto code,
     * copy, equals, hashCode or JSON write touches, alertThreshold is proto field 3 and is always
     * written; a negative value is sized as 10 bytes.
     */
    public int alertThreshold;
    /**
     * Proto field 4, sent as the constant's number; decoding turns wire number n into
     * GiftType.VALUES[n + 1].
     */
    public GiftType allowGiftType;
    /**
     * Proto field 5 and the JSON "giftTypeConfig" object; after createDefault or a proto read it
     * is never null.
     */
    public Map<String, GiftInfo> giftTypeConfig;
    /**
     * Proto field 6; while null, neither codec writes it.
     */
    public String autoGivenGiftType;
    /**
     *
     * 是否展开自动送礼赠送配置
     */
    public boolean isAutoGivenConfigOpen;
    /**
     *
     * 礼物列表顶部又icon、文字组成的提示
     */
    public List<String> aboveGivenGiftIconTextList;

    /**
     * Leaves every field at its Java default, so allowGiftType and giftTypeConfig start null;
     * createDefault gives them values.
     */
    public GiftConfig() {

    }

    @Override
    public MessageNano toMessageNano() {
        // Returns a new instance from copy, so reassigning the result's fields leaves this object
        // unchanged.
        return copy();
    }

    @Override
    public int hashCode() {
        // A stored 0 means "not computed yet", so the hash is rebuilt on each call while it is 0.
        // Once a nonzero value is stored it is returned from the field, even if fields have
        // changed since.
        int h = hashCode;
        if (h == 0) {
            // Booleans hash to 1231 or 1237, as Boolean.hashCode does; h starts at 0, so with
            // suggestionGiftEntry true h is 1231 after this line.
            h = 41 * h + (suggestionGiftEntry ? 1231 : 1237);
            h = 41 * h + (chatGiftEntry ? 1231 : 1237);
            h = 41 * h + alertThreshold;
            h = 41 * h + (allowGiftType != null ? allowGiftType.hashCode() : 0);
            h = 41 * h + (giftTypeConfig != null ? giftTypeConfig.hashCode() : 0);
            h = 41 * h + (autoGivenGiftType != null ? autoGivenGiftType.hashCode() : 0);
            h = 41 * h + (isAutoGivenConfigOpen ? 1231 : 1237);
            h = 41 * h + (aboveGivenGiftIconTextList != null ? aboveGivenGiftIconTextList.hashCode() : 0);
            hashCode = h;
        }
        return h;
    }

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof GiftConfig)) {
            return false;
        }
        GiftConfig info = (GiftConfig) obj;
        // Yields false as soon as any of the eight compared fields differs and true otherwise.
        // Object fields go through the two-argument equals helper. These are the same eight fields
        // that feed hashCode.
        return suggestionGiftEntry != info.suggestionGiftEntry || chatGiftEntry != info.chatGiftEntry ||
                alertThreshold != info.alertThreshold || !equals(allowGiftType, info.allowGiftType) ||
                !equals(giftTypeConfig, info.giftTypeConfig) || !equals(autoGivenGiftType, info
                .autoGivenGiftType) || isAutoGivenConfigOpen != info.isAutoGivenConfigOpen ||
                !equals(aboveGivenGiftIconTextList, info.aboveGivenGiftIconTextList) ? false : true;
    }

    /**
     * Map values are copied through GiftTypeConfigConverter into new GiftInfo instances.
     * allowGiftType and autoGivenGiftType are shared, and list strings pass through unchanged.
     */
    public GiftConfig copy() {
        GiftConfig result = new GiftConfig();
        result.suggestionGiftEntry = suggestionGiftEntry;
        result.chatGiftEntry = chatGiftEntry;
        result.alertThreshold = alertThreshold;
        result.allowGiftType = allowGiftType;
        // A null map or list stays null in the copy rather than becoming empty.
        if (giftTypeConfig != null) {
            result.giftTypeConfig = mapValues(giftTypeConfig, GiftTypeConfigConverter.INSTANCE);
        }
        result.autoGivenGiftType = autoGivenGiftType;
        result.isAutoGivenConfigOpen = isAutoGivenConfigOpen;
        if (aboveGivenGiftIconTextList != null) {
            result.aboveGivenGiftIconTextList = mapList
                    (aboveGivenGiftIconTextList, GiftTextMapper.INSTANCE);
        }
        return result;
    }

    /**
     * Returns a cloned object.
     */
    @Override
    public BaseMessage clone() {
        // Delegates to copy, so a clone shares and copies exactly what copy does.
        return copy();
    }

    /**
     * Creates a new GiftConfig with default parameter values.
     */
    public static GiftConfig createDefault() {
        GiftConfig result = new GiftConfig();
        // Applies the same defaults the proto reader applies at end of input, so a default object
        // and a decoded empty message agree on allowGiftType and giftTypeConfig.
        result.onStartObject();
        return result;
    }

    @Override
    public void onStartObject() {
        // Only null fields are filled, so calling this on an object that already has values
        // changes nothing.
        if (this.allowGiftType == null) {
            this.allowGiftType = GiftType.PROTO_ADAPTER.values[0];
        }
        if (this.giftTypeConfig == null) {
            // Collections.emptyMap() is immutable; putting into it throws
            // UnsupportedOperationException, so assign a new map before adding entries.
            this.giftTypeConfig = Collections.emptyMap();
        }
    }

    /**
     * Protobuf codec for this message; wireType 2 is protobuf's length-delimited type, used when
     * the message is nested in another.
     */
    public static ProtoAdapter2<GiftConfig> protoCodec = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object obj) {
            // Sums tag and value sizes in field order. The total is stored in message.cachedSize
            // as well as returned.
            int len = 0;
            GiftConfig message = (GiftConfig) obj;
            // A boolean value takes one byte, hence the + 1 after the tag here, for field 2, and
            // later for field 7.
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0)) + 1;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0)) + 1;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(3, 0));
            int val3 = message.alertThreshold;

            // int32 varint sizing: a non-negative value costs its varint length, e.g. 300 takes 2
            // bytes, while any negative value is sign-extended to 10 bytes.
            len += val3 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(val3) : 10;
            if (message.allowGiftType != null) {
                len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(4, 0));
                GiftType value4 = message.allowGiftType;

                // The enum number is sized like an int32, so unknown_ (-1) costs 10 bytes and
                // flower (0) costs one.
                len += value4.number >= 0 ? ProtoWriter2.computeInt32SizeNoTag(value4.number) : 10;
            }
            if (message.giftTypeConfig != null) {
                Map<String, GiftInfo> value = message.giftTypeConfig;

                int l = GiftInfo.protoAdapter.getMapAdapter().computeSizeNoTag(value);
                // The map body plus the varint length prefix written in front of it.
                len += ProtoWriter2.computeInt32SizeNoTag(l) + l;
                len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(5, 0));
            }
            if (message.autoGivenGiftType != null) {
                String value6 = message.autoGivenGiftType;

                int targetSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(6, 0));
                int dataSize = ProtoWriter2.computeStringSizeNoTag(value6);

                // Tag, then the length prefix, then the string bytes.
                len += targetSize + ProtoWriter2.computeInt32SizeNoTag(dataSize) + dataSize;
            }
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(7, 0));

            len += 1;
            if (message.aboveGivenGiftIconTextList != null) {
                List<String> value = message.aboveGivenGiftIconTextList;

                // The string list adapter is created on first use on the shared
                // ProtoAdapter2.instance, and size, write and read all reuse it.
                if (ProtoAdapter2.instance.listAdapter == null) {
                    ProtoAdapter2.instance.listAdapter = new ProtoAdapter2.StringListAdapter(ProtoAdapter2.instance);
                }
                int l = ProtoAdapter2.instance.listAdapter.computeSizeNoTag(value);
                len += ProtoWriter2.computeInt32SizeNoTag(l) + l;
                len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(8, 0));
            }

            return message.cachedSize = len;
        }

        @Override
        public void write(Object obj, ProtoWriter2 protoWriter) {
            GiftConfig message = (GiftConfig) obj;
            boolean value1 = message.suggestionGiftEntry;
            // The booleans and alertThreshold are written unconditionally. Fields 4, 5, 6 and 8
            // are written only when non-null, which matches the size sum above.
            protoWriter.writeBool(1, value1);
            boolean value2 = message.chatGiftEntry;
            protoWriter.writeBool(2, value2);
            int value3 = message.alertThreshold;
            protoWriter.writeInt32(3, value3);
            if (message.allowGiftType != null) {
                GiftType value4 = message.allowGiftType;
                // Writes the constant's number, which read maps back through VALUES[n + 1].
                protoWriter.writeInt32(4, value4.number);
            }
            if (message.giftTypeConfig != null) {
                Map<String, GiftInfo> value5 = message.giftTypeConfig;
                protoWriter.writeMessage(5, value5, GiftInfo.protoAdapter.getMapAdapter());
            }
            if (message.autoGivenGiftType != null) {
                String value6 = message.autoGivenGiftType;
                protoWriter.writeString(6, value6);
            }
            boolean value7 = message.isAutoGivenConfigOpen;
            protoWriter.writeBool(7, value7);
            if (message.aboveGivenGiftIconTextList != null) {
                List<String> value8 = message.aboveGivenGiftIconTextList;
                if (ProtoAdapter2.instance.listAdapter == null) {
                    ProtoAdapter2.instance.listAdapter = new ProtoAdapter2.StringListAdapter(ProtoAdapter2.instance);
                }
                protoWriter.writeList(8, value8, ProtoAdapter2.instance.listAdapter);
            }
        }

        @Override
        public Object read(ProtoReader2 protoReader) {
            GiftConfig message = new GiftConfig();
            while (true) {
                // Each tag is field number × 8 plus wire type. 8, 16, 24, 32 and 56 are varints
                // for fields 1, 2, 3, 4 and 7. 42, 50 and 66 are length-delimited fields 5, 6 and
                // 8. Tag 0 ends the loop.
                int tag = protoReader.readTag();
                switch (tag) {
                    case 0:
                        // Fills the same defaults as onStartObject, so a decoded message never has
                        // a null allowGiftType or giftTypeConfig. autoGivenGiftType and the list
                        // stay null when absent.
                        if (message.allowGiftType == null) {
                            message.allowGiftType = GiftType.PROTO_ADAPTER.values[0];
                        }
                        if (message.giftTypeConfig == null) {
                            message.giftTypeConfig = Collections.emptyMap();
                        }
                        return message;
                    case 8:
                        boolean value1 = protoReader.readBool();
                        message.suggestionGiftEntry = value1;
                        break;
                    case 16:
                        boolean value2 = protoReader.readBool();
                        message.chatGiftEntry = value2;
                        break;
                    case 24:
                        int value3 = protoReader.readInt32();
                        message.alertThreshold = value3;
                        break;
                    case 32:
                        int value4 = protoReader.readInt32();
                        // Wire numbers start at -1 while VALUES is in declaration order, so adding
                        // 1 gives the index: -1 → 0 (unknown_), 0 → 1 (flower), 1 → 2
                        // (multipleGift). Any other number, e.g. 5 → 6, is out of range and takes
                        // PROTO_ADAPTER.values[0].
                        int index4 = value4 + 1;
                        message.allowGiftType = index4 >= 0 && index4 < GiftType.VALUES.length
                                ? GiftType.VALUES[index4] : GiftType.PROTO_ADAPTER.values[0];
                        break;
                    case 42:
                        Map<String, GiftInfo> value5 = protoReader.readMessage(GiftInfo.protoAdapter
                                .getMapAdapter());
                        // A second field 5 in the input replaces the earlier map instead of
                        // merging with it.
                        message.giftTypeConfig = value5;
                        break;
                    case 50:
                        String value6 = protoReader.readString();
                        message.autoGivenGiftType = value6;
                        break;
                    case 56:
                        boolean value7 = protoReader.readBool();
                        message.isAutoGivenConfigOpen = value7;
                        break;
                    case 66:
                        if (ProtoAdapter2.instance.listAdapter == null) {
                            ProtoAdapter2.instance.listAdapter = new ProtoAdapter2.StringListAdapter(ProtoAdapter2.instance);
                        }
                        List<String> value8 = protoReader.readList(ProtoAdapter2
                                .instance.listAdapter);
                        // Likewise, a later field 8 replaces the list read so far.
                        message.aboveGivenGiftIconTextList = value8;
                        break;
                    default:
                        // An unknown tag ends reading
                        if (message.allowGiftType == null) {
                            message.allowGiftType = GiftType.PROTO_ADAPTER.values[0];
                        }
                        if (message.giftTypeConfig == null) {
                            message.giftTypeConfig = Collections.emptyMap();
                        }
                        return message;
                }
            }
        }
    };
    /**
     * JSON codec that works field by field through MessageJsonAdapter; readField ignores names it
     * does not list.
     */
    public static JsonAdapter<GiftConfig> jsonCodec = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage target, String field, JsonReader reader, String path) {
            GiftConfig message = (GiftConfig) target;
            switch (field) {
                case "suggestionGiftEntry":
                    boolean value1 = reader.nextBoolean();
                    message.suggestionGiftEntry = value1;
                    break;
                case "chatGiftEntry":
                    boolean value2 = reader.nextBoolean();
                    message.chatGiftEntry = value2;
                    break;
                case "highlighted":
                    // highlighted, premium and selectable are set here, but writeField never
                    // writes them, so they are lost in a JSON round trip.
                    message.highlighted = reader.nextBoolean();
                    break;
                case "premium":
                    message.premium = reader.nextBoolean();
                    break;
                case "selectable":
                    message.selectable = reader.nextBoolean();
                    break;
                case "alertThreshold":
                    int value3 = reader.optInt(0);
                    message.alertThreshold = value3;
                    break;
                case "allowGiftType":
                    GiftType value4 = GiftType.PROTO_ADAPTER.readValue(reader, path);
                    message.allowGiftType = value4;
                    break;
                case "giftTypeConfig":
                    Map<String, GiftInfo> value5 = readMap(reader, GiftInfo.jsonAdapter, path);
                    message.giftTypeConfig = value5;
                    break;
                case "autoGivenGiftType":
                    String value6 = reader.nextStringOrNull();
                    message.autoGivenGiftType = value6;
                    break;
                case "isAutoGivenConfigOpen":
                    boolean value7 = reader.nextBoolean();
                    message.isAutoGivenConfigOpen = value7;
                    break;
                case "aboveGivenGiftIconTextList":
                    List<String> value8 = readList(reader, stringAdapter, path);
                    message.aboveGivenGiftIconTextList = value8;
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage target, JsonWriter writer) throws JsonException {
            GiftConfig message = (GiftConfig) target;
            boolean value1 = message.suggestionGiftEntry;
            // The booleans and alertThreshold are always written; the other four fields only when
            // non-null, the same rule the proto writer follows.
            writer.name("suggestionGiftEntry");
            writer.writeBoolean(value1);
            boolean value2 = message.chatGiftEntry;
            writer.name("chatGiftEntry");
            writer.writeBoolean(value2);
            int value3 = message.alertThreshold;
            writer.name("alertThreshold");
            writer.writeInt(value3);
            if (message.allowGiftType != null) {
                GiftType value4 = message.allowGiftType;
                writer.name("allowGiftType");
                GiftType.PROTO_ADAPTER.writeValue(value4, writer, true);
            }
            if (message.giftTypeConfig != null) {
                Map<String, GiftInfo> value5 = message.giftTypeConfig;
                writer.name("giftTypeConfig");
                writeMap(value5, writer, GiftInfo.jsonAdapter);
            }
            if (message.autoGivenGiftType != null) {
                String value6 = message.autoGivenGiftType;
                // Uses the name-and-value form of writeString instead of a separate name call.
                writer.writeString("autoGivenGiftType", value6);
            }
            boolean value7 = message.isAutoGivenConfigOpen;
            writer.name("isAutoGivenConfigOpen");
            writer.writeBoolean(value7);
            if (message.aboveGivenGiftIconTextList != null) {
                List<String> value8 = message.aboveGivenGiftIconTextList;
                writer.name("aboveGivenGiftIconTextList");
                writeList(value8, writer, stringAdapter);
            }
        }

        @Override
        public BaseMessage newMessage() {
            // Gives the base adapter an empty instance to fill. No defaults are applied here,
            // unlike createDefault and the proto reader.
            return new GiftConfig();
        }
    };
}
