/*
 * Carries a configuration message of one boolean switch, four ints and ten strings, plus an int
 * priority and a boolean trial that only JSON reading sets, and converts it to and from a tagged
 * binary form and JSON. PROTO_CODEC sizes, writes and parses the fifteen numbered fields;
 * JSON_CODEC reads seventeen keys but writes only the fifteen. Both exits of the binary reader and
 * onStartObject replace null strings with "", so a binary-parsed instance has no null strings.
 * equals, hashCode and copy cover only the fifteen numbered fields, so priority and trial are
 * neither compared nor copied.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class RedPacketEntranceConfig extends BaseMessage implements Cloneable, Serializable {
    /**
     * Binary codec for the fifteen numbered fields. computeSizeNoTag and write must include and
     * skip the same fields so the cached size matches the bytes written: both always count field 1
     * and fields 4 to 7, and count a string only when it is non-null.
     */
    public static ProtoAdapter2<RedPacketEntranceConfig> PROTO_CODEC = new CachedSizeAdapter() {
        // length-delimited
        { this.wireType = 2; }

        @Override
        public final int computeSizeNoTag(Object messageLite) {
            RedPacketEntranceConfig value = (RedPacketEntranceConfig) messageLite;
            // result collects, per field, the tag size, any length prefix and the value bytes.
            int result = 0;
            // Field 1 is the boolean switch; the code adds a fixed 1 for its value plus its tag
            // size, whatever the value, and counts it even when false because write always emits
            // it.
            result = 1 + result + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
            // A non-null string adds its size, the varint size of that size as a length prefix,
            // and its tag size; a helper result of 20 adds 20 + 1 + 1 = 22. Null strings add
            // nothing, and write skips them too.
            if (value.redPacketsEntranceIcon != null) {
                String text = value.redPacketsEntranceIcon;
                int size = ProtoWriter2.computeStringSizeNoTag(text);
                result += size + ProtoWriter2.computeRawVarint32Size(size) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            if (value.redPacketsCover != null) {
                String text = value.redPacketsCover;
                int size = ProtoWriter2.computeStringSizeNoTag(text);
                result += size + ProtoWriter2.computeRawVarint32Size(size) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
            }
            // negative ints are written as ten-byte varints
            int i = value.broadcastTimeDisappear;
            // Fields 4 to 7 are counted even at 0; a value of 300 needs a two-byte varint, so with
            // a one-byte tag it adds 3.
            int size = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + (i >= 0 ? ProtoWriter2.computeRawVarint32Size(i) : 10);
            result += size;
            i = value.redPacketHoverTimeDisappear;
            result += (i >= 0 ? ProtoWriter2.computeRawVarint32Size(i) : 10) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
            i = value.afterClosePopupBroadcastHoverTimeDuration;
            result += (i >= 0 ? ProtoWriter2.computeRawVarint32Size(i) : 10) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
            i = value.receiveFailedReceivedUserCount;
            result += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + (i >= 0 ? ProtoWriter2.computeRawVarint32Size(i) : 10);
            // Fields 8 to 15 are the remaining strings, each sized like fields 2 and 3, in
            // field-number order.
            if (value.redPacketBlessing != null) {
                String text = value.redPacketBlessing;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0));
            }
            if (value.redPacketStatusSendingTitle0 != null) {
                String text = value.redPacketStatusSendingTitle0;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0));
            }
            if (value.redPacketStatusSendingSubtitle0 != null) {
                String text = value.redPacketStatusSendingSubtitle0;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0));
            }
            if (value.redPacketStatusSendingTitle1 != null) {
                String text = value.redPacketStatusSendingTitle1;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0));
            }
            if (value.redPacketStatusSendingSubtitle1Female != null) {
                String text = value.redPacketStatusSendingSubtitle1Female;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 0));
            }
            if (value.redPacketStatusSendingSubtitle1Male != null) {
                String text = value.redPacketStatusSendingSubtitle1Male;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0));
            }
            if (value.redPacketStatusCompleteTitle != null) {
                String text = value.redPacketStatusCompleteTitle;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 0));
            }
            if (value.redPacketStatusCompleteSubtitle != null) {
                String text = value.redPacketStatusCompleteSubtitle;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 0));
            }
            // The total is kept on the message in cachedSize as well as returned.
            value.cachedSize = result;
            return result;
        }

        @Override
        public final void write(Object messageLite, ProtoWriter2 writer) {
            RedPacketEntranceConfig value = (RedPacketEntranceConfig) messageLite;
            // Fields go out in field-number order 1 to 15. The boolean and the four ints are
            // written even when false or zero, matching the size computation; priority and trial
            // have no field number and never reach the binary form.
            writer.writeBool(1, value.isRedPacketsEntranceOpen);
            if (value.redPacketsEntranceIcon != null) {
                writer.writeString(2, value.redPacketsEntranceIcon);
            }
            if (value.redPacketsCover != null) {
                writer.writeString(3, value.redPacketsCover);
            }
            writer.writeInt32(4, value.broadcastTimeDisappear);
            writer.writeInt32(5, value.redPacketHoverTimeDisappear);
            writer.writeInt32(6, value.afterClosePopupBroadcastHoverTimeDuration);
            writer.writeInt32(7, value.receiveFailedReceivedUserCount);
            // Strings 8 to 15 are skipped when null, so the reader sees them as missing and fills
            // in "".
            if (value.redPacketBlessing != null) {
                writer.writeString(8, value.redPacketBlessing);
            }
            if (value.redPacketStatusSendingTitle0 != null) {
                writer.writeString(9, value.redPacketStatusSendingTitle0);
            }
            if (value.redPacketStatusSendingSubtitle0 != null) {
                writer.writeString(10, value.redPacketStatusSendingSubtitle0);
            }
            if (value.redPacketStatusSendingTitle1 != null) {
                writer.writeString(11, value.redPacketStatusSendingTitle1);
            }
            if (value.redPacketStatusSendingSubtitle1Female != null) {
                writer.writeString(12, value.redPacketStatusSendingSubtitle1Female);
            }
            if (value.redPacketStatusSendingSubtitle1Male != null) {
                writer.writeString(13, value.redPacketStatusSendingSubtitle1Male);
            }
            if (value.redPacketStatusCompleteTitle != null) {
                writer.writeString(14, value.redPacketStatusCompleteTitle);
            }
            if (value.redPacketStatusCompleteSubtitle != null) {
                writer.writeString(15, value.redPacketStatusCompleteSubtitle);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            // Each case value is a tag, field number times 8 plus wire type: 8, 32, 40, 48 and 56
            // are the varint fields 1, 4, 5, 6 and 7, while 18, 26 and 66 to 122 in steps of 8 are
            // the length-delimited strings (66 = 8 * 8 + 2).
            RedPacketEntranceConfig carrier = new RedPacketEntranceConfig();
            // The loop ends only by returning, from tag 0 or from an unrecognised tag; each known
            // tag sets its field and reads the next tag.
            while (true) {
                switch (reader.readTag()) {
                    // Tag 0 ends the input; null strings become "" before the instance is
                    // returned, while priority keeps its initial 4 and trial stays false, since
                    // binary input never sets them.
                    case 0:
                        if (carrier.redPacketsEntranceIcon == null) {
                            carrier.redPacketsEntranceIcon = "";
                        }
                        if (carrier.redPacketsCover == null) {
                            carrier.redPacketsCover = "";
                        }
                        if (carrier.redPacketBlessing == null) {
                            carrier.redPacketBlessing = "";
                        }
                        if (carrier.redPacketStatusSendingTitle0 == null) {
                            carrier.redPacketStatusSendingTitle0 = "";
                        }
                        if (carrier.redPacketStatusSendingSubtitle0 == null) {
                            carrier.redPacketStatusSendingSubtitle0 = "";
                        }
                        if (carrier.redPacketStatusSendingTitle1 == null) {
                            carrier.redPacketStatusSendingTitle1 = "";
                        }
                        if (carrier.redPacketStatusSendingSubtitle1Female == null) {
                            carrier.redPacketStatusSendingSubtitle1Female = "";
                        }
                        if (carrier.redPacketStatusSendingSubtitle1Male == null) {
                            carrier.redPacketStatusSendingSubtitle1Male = "";
                        }
                        if (carrier.redPacketStatusCompleteTitle == null) {
                            carrier.redPacketStatusCompleteTitle = "";
                        }
                        if (carrier.redPacketStatusCompleteSubtitle == null) {
                            carrier.redPacketStatusCompleteSubtitle = "";
                        }
                        return carrier;
                    case 8:
                        // Fields may arrive in any order, and a repeated tag overwrites the value
                        // read earlier.
                        carrier.isRedPacketsEntranceOpen = reader.readBool();
                        break;
                    case 18:
                        carrier.redPacketsEntranceIcon = reader.readString();
                        break;
                    case 26:
                        carrier.redPacketsCover = reader.readString();
                        break;
                    case 32:
                        // The four ints are read with readInt32, the counterpart of writeInt32 in
                        // write.
                        carrier.broadcastTimeDisappear = reader.readInt32();
                        break;
                    case 40:
                        carrier.redPacketHoverTimeDisappear = reader.readInt32();
                        break;
                    case 48:
                        carrier.afterClosePopupBroadcastHoverTimeDuration = reader.readInt32();
                        break;
                    case 56:
                        carrier.receiveFailedReceivedUserCount = reader.readInt32();
                        break;
                    case 66:
                        carrier.redPacketBlessing = reader.readString();
                        break;
                    case 74:
                        carrier.redPacketStatusSendingTitle0 = reader.readString();
                        break;
                    case 82:
                        carrier.redPacketStatusSendingSubtitle0 = reader.readString();
                        break;
                    case 90:
                        carrier.redPacketStatusSendingTitle1 = reader.readString();
                        break;
                    case 98:
                        carrier.redPacketStatusSendingSubtitle1Female = reader.readString();
                        break;
                    case 106:
                        carrier.redPacketStatusSendingSubtitle1Male = reader.readString();
                        break;
                    case 114:
                        carrier.redPacketStatusCompleteTitle = reader.readString();
                        break;
                    case 122:
                        carrier.redPacketStatusCompleteSubtitle = reader.readString();
                        break;
                    // Any other tag ends parsing at once without reading its value: the same
                    // string defaults as for tag 0 are applied and the instance is returned, so
                    // fields after that tag are not read.
                    default:
                        if (carrier.redPacketsEntranceIcon == null) {
                            carrier.redPacketsEntranceIcon = "";
                        }
                        if (carrier.redPacketsCover == null) {
                            carrier.redPacketsCover = "";
                        }
                        if (carrier.redPacketBlessing == null) {
                            carrier.redPacketBlessing = "";
                        }
                        if (carrier.redPacketStatusSendingTitle0 == null) {
                            carrier.redPacketStatusSendingTitle0 = "";
                        }
                        if (carrier.redPacketStatusSendingSubtitle0 == null) {
                            carrier.redPacketStatusSendingSubtitle0 = "";
                        }
                        if (carrier.redPacketStatusSendingTitle1 == null) {
                            carrier.redPacketStatusSendingTitle1 = "";
                        }
                        if (carrier.redPacketStatusSendingSubtitle1Female == null) {
                            carrier.redPacketStatusSendingSubtitle1Female = "";
                        }
                        if (carrier.redPacketStatusSendingSubtitle1Male == null) {
                            carrier.redPacketStatusSendingSubtitle1Male = "";
                        }
                        if (carrier.redPacketStatusCompleteTitle == null) {
                            carrier.redPacketStatusCompleteTitle = "";
                        }
                        if (carrier.redPacketStatusCompleteSubtitle == null) {
                            carrier.redPacketStatusCompleteSubtitle = "";
                        }
                        return carrier;
                }
            }
        }
    };
    /**
     * Maps fields by their Java names. readField also accepts priority and trial, but writeField
     * never emits them, so they don't survive writing an instance to JSON and reading it back.
     */
    public static JsonAdapter<RedPacketEntranceConfig> JSON_CODEC = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader,
                String currentPath) {
            RedPacketEntranceConfig carrier = (RedPacketEntranceConfig) message;
            switch (fieldName) {
                case "isRedPacketsEntranceOpen":
                    carrier.isRedPacketsEntranceOpen = reader.nextBoolean();
                    return;
                case "priority":
                    carrier.priority = reader.nextInt(4);
                    return;
                case "trial":
                    carrier.trial = reader.nextBoolean();
                    return;
                case "redPacketsEntranceIcon":
                    carrier.redPacketsEntranceIcon = reader.nextString();
                    return;
                case "redPacketsCover":
                    carrier.redPacketsCover = reader.nextString();
                    return;
                case "broadcastTimeDisappear":
                    carrier.broadcastTimeDisappear = reader.nextInt(0);
                    return;
                case "redPacketHoverTimeDisappear":
                    carrier.redPacketHoverTimeDisappear = reader.nextInt(0);
                    return;
                case "afterClosePopupBroadcastHoverTimeDuration":
                    carrier.afterClosePopupBroadcastHoverTimeDuration = reader.nextInt(0);
                    return;
                case "receiveFailedReceivedUserCount":
                    carrier.receiveFailedReceivedUserCount = reader.nextInt(0);
                    return;
                case "redPacketBlessing":
                    carrier.redPacketBlessing = reader.nextString();
                    return;
                case "redPacketStatusSendingTitle0":
                    carrier.redPacketStatusSendingTitle0 = reader.nextString();
                    return;
                case "redPacketStatusSendingSubtitle0":
                    carrier.redPacketStatusSendingSubtitle0 = reader.nextString();
                    return;
                case "redPacketStatusSendingTitle1":
                    carrier.redPacketStatusSendingTitle1 = reader.nextString();
                    return;
                case "redPacketStatusSendingSubtitle1Female":
                    carrier.redPacketStatusSendingSubtitle1Female = reader.nextString();
                    return;
                case "redPacketStatusSendingSubtitle1Male":
                    carrier.redPacketStatusSendingSubtitle1Male = reader.nextString();
                    return;
                case "redPacketStatusCompleteTitle":
                    carrier.redPacketStatusCompleteTitle = reader.nextString();
                    return;
                case "redPacketStatusCompleteSubtitle":
                    carrier.redPacketStatusCompleteSubtitle = reader.nextString();
                    return;
                // Keys not listed return without changing the carrier.
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            RedPacketEntranceConfig carrier = (RedPacketEntranceConfig) message;
            // Scalars go through name followed by a typed write; strings use writeStringField only
            // when non-null, so a null string is absent from the JSON rather than written as null.
            boolean b;
            int i;
            b = carrier.isRedPacketsEntranceOpen;
            writer.name("isRedPacketsEntranceOpen");
            writer.writeBoolean(b);
            if (carrier.redPacketsEntranceIcon != null) {
                writer.writeStringField("redPacketsEntranceIcon", carrier.redPacketsEntranceIcon);
            }
            if (carrier.redPacketsCover != null) {
                writer.writeStringField("redPacketsCover", carrier.redPacketsCover);
            }
            // The four ints are written even when 0, in the order of their binary field numbers.
            i = carrier.broadcastTimeDisappear;
            writer.name("broadcastTimeDisappear");
            writer.writeInt(i);
            i = carrier.redPacketHoverTimeDisappear;
            writer.name("redPacketHoverTimeDisappear");
            writer.writeInt(i);
            i = carrier.afterClosePopupBroadcastHoverTimeDuration;
            writer.name("afterClosePopupBroadcastHoverTimeDuration");
            writer.writeInt(i);
            i = carrier.receiveFailedReceivedUserCount;
            writer.name("receiveFailedReceivedUserCount");
            writer.writeInt(i);
            if (carrier.redPacketBlessing != null) {
                writer.writeStringField("redPacketBlessing", carrier.redPacketBlessing);
            }
            if (carrier.redPacketStatusSendingTitle0 != null) {
                writer.writeStringField("redPacketStatusSendingTitle0", carrier.redPacketStatusSendingTitle0);
            }
            if (carrier.redPacketStatusSendingSubtitle0 != null) {
                writer.writeStringField("redPacketStatusSendingSubtitle0", carrier.redPacketStatusSendingSubtitle0);
            }
            if (carrier.redPacketStatusSendingTitle1 != null) {
                writer.writeStringField("redPacketStatusSendingTitle1", carrier.redPacketStatusSendingTitle1);
            }
            if (carrier.redPacketStatusSendingSubtitle1Female != null) {
                writer.writeStringField("redPacketStatusSendingSubtitle1Female", carrier.redPacketStatusSendingSubtitle1Female);
            }
            if (carrier.redPacketStatusSendingSubtitle1Male != null) {
                writer.writeStringField("redPacketStatusSendingSubtitle1Male", carrier.redPacketStatusSendingSubtitle1Male);
            }
            if (carrier.redPacketStatusCompleteTitle != null) {
                writer.writeStringField("redPacketStatusCompleteTitle", carrier.redPacketStatusCompleteTitle);
            }
            if (carrier.redPacketStatusCompleteSubtitle != null) {
                writer.writeStringField("redPacketStatusCompleteSubtitle", carrier.redPacketStatusCompleteSubtitle);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            // Fresh instance for the JSON reader to fill; it starts with priority 4, trial false
            // and null strings.
            return new RedPacketEntranceConfig();
        }
    };
    /**
     * Aliases that take the two codec references at class initialization. They must stay below
     * PROTO_CODEC and JSON_CODEC, or they would read those fields while still null; assigning a
     * new value to one name later leaves the other unchanged.
     */
    public static ProtoAdapter2<RedPacketEntranceConfig> protoCodec = PROTO_CODEC;
    public static JsonAdapter<RedPacketEntranceConfig> jsonCodec = JSON_CODEC;

    /**
     * Binary field 6, tag 48.
     */
    public int afterClosePopupBroadcastHoverTimeDuration;
    /**
     * Binary field 4, tag 32.
     */
    public int broadcastTimeDisappear;
    /**
     * Binary field 1, tag 8; written in both forms even when false.
     */
    public boolean isRedPacketsEntranceOpen;
    /** Read from the JSON answer only; 4 when it carries none, as for no config at all. */
    public int priority = 4;
    /**
     * Like priority, set only by JSON readField; false unless the JSON supplies it, and left out
     * of equals, hashCode and copy.
     */
    public boolean trial;
    /**
     * Binary field 7, tag 56.
     */
    public int receiveFailedReceivedUserCount;
    /**
     * Binary field 8, tag 66.
     */
    public String redPacketBlessing;
    /**
     * Binary field 15, tag 122, the last one written.
     */
    public String redPacketStatusCompleteSubtitle;
    /**
     * Binary field 14, tag 114.
     */
    public String redPacketStatusCompleteTitle;
    /**
     * Binary field 5, tag 40.
     */
    public int redPacketHoverTimeDisappear;
    /**
     * Binary field 9, tag 74.
     */
    public String redPacketStatusSendingTitle0;
    /**
     * Binary field 11, tag 90.
     */
    public String redPacketStatusSendingTitle1;
    /**
     * Binary field 10, tag 82.
     */
    public String redPacketStatusSendingSubtitle0;
    /**
     * Binary field 3, tag 26.
     */
    public String redPacketsCover;
    /**
     * Binary field 12, tag 98.
     */
    public String redPacketStatusSendingSubtitle1Female;
    /**
     * Binary field 13, tag 106.
     */
    public String redPacketStatusSendingSubtitle1Male;
    /**
     * Binary field 2, tag 18.
     */
    public String redPacketsEntranceIcon;

    /**
     * Replaces each null string with "", the same defaults the binary reader applies; the boolean,
     * the ints, priority and trial keep their values.
     */
    @Override
    public final void onStartObject() {
        if (this.redPacketsEntranceIcon == null) {
            this.redPacketsEntranceIcon = "";
        }
        if (this.redPacketsCover == null) {
            this.redPacketsCover = "";
        }
        if (this.redPacketBlessing == null) {
            this.redPacketBlessing = "";
        }
        if (this.redPacketStatusSendingTitle0 == null) {
            this.redPacketStatusSendingTitle0 = "";
        }
        if (this.redPacketStatusSendingSubtitle0 == null) {
            this.redPacketStatusSendingSubtitle0 = "";
        }
        if (this.redPacketStatusSendingTitle1 == null) {
            this.redPacketStatusSendingTitle1 = "";
        }
        if (this.redPacketStatusSendingSubtitle1Female == null) {
            this.redPacketStatusSendingSubtitle1Female = "";
        }
        if (this.redPacketStatusSendingSubtitle1Male == null) {
            this.redPacketStatusSendingSubtitle1Male = "";
        }
        if (this.redPacketStatusCompleteTitle == null) {
            this.redPacketStatusCompleteTitle = "";
        }
        if (this.redPacketStatusCompleteSubtitle == null) {
            this.redPacketStatusCompleteSubtitle = "";
        }
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field and reused while nonzero. Booleans
        // add 1231 for true and 1237 for false, so an open switch with every other field null or
        // zero gives 1231 after the first step and 50471 after the second; later steps overflow
        // and wrap in int arithmetic as Java defines. priority and trial are not mixed in,
        // matching equals.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (this.isRedPacketsEntranceOpen ? 1231 : 1237);
            hashCode = hashCode * 41 + (this.redPacketsEntranceIcon != null ? this.redPacketsEntranceIcon.hashCode() : 0);
            hashCode = hashCode * 41 + (this.redPacketsCover != null ? this.redPacketsCover.hashCode() : 0);
            hashCode = hashCode * 41 + this.broadcastTimeDisappear;
            hashCode = hashCode * 41 + this.redPacketHoverTimeDisappear;
            hashCode = hashCode * 41 + this.afterClosePopupBroadcastHoverTimeDuration;
            hashCode = hashCode * 41 + this.receiveFailedReceivedUserCount;
            hashCode = hashCode * 41 + (this.redPacketBlessing != null ? this.redPacketBlessing.hashCode() : 0);
            hashCode = hashCode * 41 + (this.redPacketStatusSendingTitle0 != null ? this.redPacketStatusSendingTitle0.hashCode() : 0);
            hashCode = hashCode * 41 + (this.redPacketStatusSendingSubtitle0 != null ? this.redPacketStatusSendingSubtitle0.hashCode() : 0);
            hashCode = hashCode * 41 + (this.redPacketStatusSendingTitle1 != null ? this.redPacketStatusSendingTitle1.hashCode() : 0);
            hashCode = hashCode * 41 + (this.redPacketStatusSendingSubtitle1Female != null ? this.redPacketStatusSendingSubtitle1Female.hashCode() : 0);
            hashCode = hashCode * 41 + (this.redPacketStatusSendingSubtitle1Male != null ? this.redPacketStatusSendingSubtitle1Male.hashCode() : 0);
            hashCode = hashCode * 41 + (this.redPacketStatusCompleteTitle != null ? this.redPacketStatusCompleteTitle.hashCode() : 0);
            hashCode = hashCode * 41 + (this.redPacketStatusCompleteSubtitle != null ? this.redPacketStatusCompleteSubtitle.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RedPacketEntranceConfig)) {
            return false;
        }
        RedPacketEntranceConfig rhs = (RedPacketEntranceConfig) obj;
        // Fourteen fields are compared in the chain and the last string separately; the boolean
        // and ints use ==, strings go through equals2. priority and trial are not compared, so two
        // instances that differ only there are equal.
        if (this.isRedPacketsEntranceOpen == rhs.isRedPacketsEntranceOpen && equals2(this.redPacketsEntranceIcon, rhs.redPacketsEntranceIcon) && equals2(this.redPacketsCover, rhs.redPacketsCover) && this.broadcastTimeDisappear == rhs.broadcastTimeDisappear && this.redPacketHoverTimeDisappear == rhs.redPacketHoverTimeDisappear && this.afterClosePopupBroadcastHoverTimeDuration == rhs.afterClosePopupBroadcastHoverTimeDuration && this.receiveFailedReceivedUserCount == rhs.receiveFailedReceivedUserCount && equals2(this.redPacketBlessing, rhs.redPacketBlessing) && equals2(this.redPacketStatusSendingTitle0, rhs.redPacketStatusSendingTitle0) && equals2(this.redPacketStatusSendingSubtitle0, rhs.redPacketStatusSendingSubtitle0) && equals2(this.redPacketStatusSendingTitle1, rhs.redPacketStatusSendingTitle1) && equals2(this.redPacketStatusSendingSubtitle1Female, rhs.redPacketStatusSendingSubtitle1Female) && equals2(this.redPacketStatusSendingSubtitle1Male, rhs.redPacketStatusSendingSubtitle1Male) && equals2(this.redPacketStatusCompleteTitle, rhs.redPacketStatusCompleteTitle)) {
            if (!equals2(this.redPacketStatusCompleteSubtitle, rhs.redPacketStatusCompleteSubtitle)) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    public final RedPacketEntranceConfig copy() {
        // Copies the fifteen numbered fields and shares the string references; priority and trial
        // are not copied, so the copy holds 4 and false.
        RedPacketEntranceConfig cp = new RedPacketEntranceConfig();
        cp.isRedPacketsEntranceOpen = this.isRedPacketsEntranceOpen;
        cp.redPacketsEntranceIcon = this.redPacketsEntranceIcon;
        cp.redPacketsCover = this.redPacketsCover;
        cp.broadcastTimeDisappear = this.broadcastTimeDisappear;
        cp.redPacketHoverTimeDisappear = this.redPacketHoverTimeDisappear;
        cp.afterClosePopupBroadcastHoverTimeDuration = this.afterClosePopupBroadcastHoverTimeDuration;
        cp.receiveFailedReceivedUserCount = this.receiveFailedReceivedUserCount;
        cp.redPacketBlessing = this.redPacketBlessing;
        cp.redPacketStatusSendingTitle0 = this.redPacketStatusSendingTitle0;
        cp.redPacketStatusSendingSubtitle0 = this.redPacketStatusSendingSubtitle0;
        cp.redPacketStatusSendingTitle1 = this.redPacketStatusSendingTitle1;
        cp.redPacketStatusSendingSubtitle1Female = this.redPacketStatusSendingSubtitle1Female;
        cp.redPacketStatusSendingSubtitle1Male = this.redPacketStatusSendingSubtitle1Male;
        cp.redPacketStatusCompleteTitle = this.redPacketStatusCompleteTitle;
        cp.redPacketStatusCompleteSubtitle = this.redPacketStatusCompleteSubtitle;
        return cp;
    }

    @Override
    public final MessageNano toMessageNano() {
        // clone and toMessageNano both return copy(), so the caller gets a separate instance whose
        // fields can be reassigned freely.
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        // Uses JSON_CODEC, so the text has no priority or trial keys.
        return JSON_CODEC.toJson(this);
    }
}
