/*
 * Holds one gift in two groups of public fields: a request pair, giftType and num, and a display
 * group with a name, a unit, two limits, nine PlatformInfo icons and fifteen texts. PROTO_CODER
 * and JSON_MAPPER encode only the pair, and protoAdapter and jsonAdapter encode only the display
 * group. Each of the two proto adapters numbers its fields from 1, so bytes must be read back by
 * the adapter that wrote them. equals, hashCode and copy cover all thirty fields, and hashCode
 * caches its result in the inherited hashCode field. The two proto readers, each for its own
 * group, and onStartObject replace null strings with "" and null icons with
 * PlatformInfo.createDefault().
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 礼品信息
 */
public final class GiftInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * 礼品标识
     */
    public String giftType;
    /**
     * 礼品数量
     */
    public int num;

    /**
     * Encodes the request pair only, giftType as field 1 and num as field 2. No display field is
     * written, sized or read here, so a GiftInfo decoded through this adapter has all of them null
     * or 0.
     */
    public static ProtoAdapter2<GiftInfo> PROTO_CODER = new CachedSizeAdapter<GiftInfo>() {
        {
            // Sets wireType to 2, protobuf's length-delimited type, which is the form an embedded
            // message takes on the wire.
            wireType = 2;
        }

        // A null giftType writes nothing for field 1. The two writes must stay in step with
        // computeSizeNoTag, which counts the same bytes under the same null check.
        @Override
        public final void write(GiftInfo message, ProtoWriter2 writer) {
            if (message.giftType != null)
                writer.writeString(1, message.giftType);
            // num is written on every call, 0 included, so the output always holds at least field
            // 2.
            writer.writeInt32(2, message.num);
        }

        // Counts the bytes that write emits, without the outer tag and length an enclosing message
        // adds. For giftType "ab" and num 5 the total is 1 + 1 + 2 for the string plus 1 + 1 for
        // the number, 6 bytes.
        @Override
        public final int computeSizeNoTag(GiftInfo message) {
            int size = 0;
            if (message.giftType != null) {
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                // rawBytes is the string's encoded byte count. It is counted twice: once as the
                // varint length prefix and once as the bytes themselves.
                int rawBytes = ProtoWriter2.utf8Length(message.giftType);
                size += ProtoWriter2.computeVarintSize(rawBytes);
                size += rawBytes;
            }
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
            int rawValue = message.num;
            // A negative int32 is sign-extended to 64 bits on the wire and always takes 10 varint
            // bytes, so num = -1 costs 1 + 10 = 11 bytes. Non-negative values take 1 to 5 bytes.
            size += rawValue >= 0 ? ProtoWriter2.computeVarintSize(rawValue) : 10;
            // The size is stored in cachedSize as well as returned, so cachedSize holds the figure
            // for the fields as they stood at this call.
            return message.cachedSize = size;
        }

        // Builds a fresh GiftInfo and reads tags until end of input or a tag it does not know,
        // then returns what it has so far. Only giftType and num can be set here, and a repeated
        // field overwrites its earlier value.
        @Override
        public final GiftInfo read(ProtoReader2 reader) {
            GiftInfo message = new GiftInfo();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // A tag of 0 is taken as end of input.
                    case 0:
                        // giftType becomes "" rather than null when field 1 never came. num simply
                        // stays 0.
                        if (message.giftType == null)
                            message.giftType = "";
                        return message;
                    // 10 is field 1 shifted left three bits with wire type 2, a length-delimited
                    // string: (1 << 3) | 2.
                    case 10:
                        message.giftType = reader.readString();
                        continue;
                    // 16 is field 2 with wire type 0, a varint: (2 << 3) | 0.
                    case 16:
                        message.num = reader.readInt32();
                        continue;
                    // Any other tag stops the loop without its value being skipped. Fields
                    // numbered 3 and up are therefore never read, nor is anything that follows
                    // them, and the same giftType default as case 0 applies.
                    default:
                        if (message.giftType == null)
                            message.giftType = "";
                        return message;
                }
            }
        }
    };

    /**
     * JSON counterpart for the request pair, under the keys "giftType" and "num". Like
     * PROTO_CODER, it leaves every display field alone.
     */
    public static JsonAdapter<GiftInfo> JSON_MAPPER = new MessageJsonAdapter<GiftInfo>() {
        @Override
        public final void writeField(GiftInfo message, JsonWriter writer) throws JsonException {
            // A null giftType is left out of the output.
            if (message.giftType != null)
                writer.putString("giftType", message.giftType);
            // "num" is written unconditionally, so an unset instance yields only that entry.
            writer.name("num");
            writer.value(message.num);
        }

        @Override
        public final BaseMessage newMessage() {
            return new GiftInfo();
        }

        // Assigns one named field per call. Any other name, a display field's included, matches no
        // case, and this method leaves the message as it was.
        @Override
        public final void readField(GiftInfo message, String fieldName, JsonReader reader, String data) {
            switch (fieldName) {
                case "giftType":
                    message.giftType = reader.readString();
                    break;
                case "num":
                    message.num = reader.readInt(0);
                    break;
            }
        }
    };

    /**
     * Goes through JSON_MAPPER, so the text carries only giftType and num and never the display
     * group that jsonAdapter handles.
     */
    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    /**
     * Returns a new instance already passed through onStartObject. Its strings are "" and its nine
     * icons are default PlatformInfo objects rather than null, while the three ints stay 0.
     */
    public static GiftInfo createDefault() {
        GiftInfo result = new GiftInfo();
        result.onStartObject();
        return result;
    }

    /**
     * Carries over only giftType and num, so every display field of the result is null or 0. copy
     * and clone, by contrast, take all thirty fields.
     */
    @Override
    public final MessageNano toMessageNano() {
        GiftInfo result = new GiftInfo();
        result.giftType = this.giftType;
        result.num = this.num;
        return result;
    }

    /**
     * Delegates to copy(), so the result is a new GiftInfo with all thirty fields carried over and
     * new icon objects.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * The display group starts here. These fields are encoded only by protoAdapter and
     * jsonAdapter, name and unitName as protobuf fields 1 and 2 and as JSON keys spelled like the
     * fields.
     */
    public String name, unitName;

    /**
     * The limits are protobuf fields 3 and 4 and are always written. A negative limit is still
     * written and costs 10 value bytes.
     */
    public int maxNumOneTime, maxNumOneDay;

    /**
     * Nine icons, protobuf fields 5 to 13 in this order, each encoded as an embedded PlatformInfo
     * message.
     */
    public PlatformInfo cover, homeSendBtnIcon, animationIcon, givenBarIcon, receivedBarIcon, conversationBadgeIcon, guideIcon, matchIcon, messageSendBtnIcon;

    /**
     * Fifteen texts, protobuf fields 14 to 28 in this order. The size, write and read code of
     * protoAdapter use the same number for each of them.
     */
    public String guideTitle, guideSubtitle, purchaseTitle, purchaseSubtitle, firstGivenPopupLine1, firstGivenPopupLine2, firstReceivePopupLine1,
                  firstReceivePopupLine2, notInSameGroupAlert, sendIntroduceLink, receiveIntroduceLink, commonQuestionsLink, giftListAutoSendGuide,
                  giftBackpackTip, coinTermsAgreementHighlight;

    /**
     * Gives the same result as clone, typed as MessageNano.
     */
    public final MessageNano cloneMessage() {
        return copy();
    }

    /**
     * Fills only fields that are null, so values already set survive a second call. num and the
     * two limits are never touched.
     */
    @Override
    public final void onStartObject() {
        // Only giftType needs a default of the two gift request fields; num is a primitive.
        if (this.giftType == null)
            this.giftType = "";
        if (this.name == null) {
            this.name = "";
        }
        if (this.unitName == null) {
            this.unitName = "";
        }
        // Each icon gets its own PlatformInfo.createDefault() instance, so a change to one default
        // icon does not show up in another.
        if (this.cover == null) {
            this.cover = PlatformInfo.createDefault();
        }
        if (this.homeSendBtnIcon == null) {
            this.homeSendBtnIcon = PlatformInfo.createDefault();
        }
        if (this.animationIcon == null) {
            this.animationIcon = PlatformInfo.createDefault();
        }
        if (this.givenBarIcon == null) {
            this.givenBarIcon = PlatformInfo.createDefault();
        }
        if (this.receivedBarIcon == null) {
            this.receivedBarIcon = PlatformInfo.createDefault();
        }
        if (this.conversationBadgeIcon == null) {
            this.conversationBadgeIcon = PlatformInfo.createDefault();
        }
        if (this.guideIcon == null) {
            this.guideIcon = PlatformInfo.createDefault();
        }
        if (this.matchIcon == null) {
            this.matchIcon = PlatformInfo.createDefault();
        }
        if (this.messageSendBtnIcon == null) {
            this.messageSendBtnIcon = PlatformInfo.createDefault();
        }
        // The texts get "", the same default the proto reader gives them at the end of input.
        if (this.guideTitle == null) {
            this.guideTitle = "";
        }
        if (this.guideSubtitle == null) {
            this.guideSubtitle = "";
        }
        if (this.purchaseTitle == null) {
            this.purchaseTitle = "";
        }
        if (this.purchaseSubtitle == null) {
            this.purchaseSubtitle = "";
        }
        if (this.firstGivenPopupLine1 == null) {
            this.firstGivenPopupLine1 = "";
        }
        if (this.firstGivenPopupLine2 == null) {
            this.firstGivenPopupLine2 = "";
        }
        if (this.firstReceivePopupLine1 == null) {
            this.firstReceivePopupLine1 = "";
        }
        if (this.firstReceivePopupLine2 == null) {
            this.firstReceivePopupLine2 = "";
        }
        if (this.notInSameGroupAlert == null) {
            this.notInSameGroupAlert = "";
        }
        if (this.sendIntroduceLink == null) {
            this.sendIntroduceLink = "";
        }
        if (this.receiveIntroduceLink == null) {
            this.receiveIntroduceLink = "";
        }
        if (this.commonQuestionsLink == null) {
            this.commonQuestionsLink = "";
        }
        if (this.giftListAutoSendGuide == null) {
            this.giftListAutoSendGuide = "";
        }
        if (this.giftBackpackTip == null) {
            this.giftBackpackTip = "";
        }
        if (this.coinTermsAgreementHighlight == null) {
            this.coinTermsAgreementHighlight = "";
        }
    }

    /**
     * Returns the value cached in the inherited hashCode field when it is nonzero, so field
     * changes made after the first nonzero result are not reflected. A computed hash of exactly 0
     * is stored, but because it is 0 it is recomputed on the next call.
     */
    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // The hash is a polynomial over all 30 fields, giftType and num first, with multiplier 41,
            // where null counts as 0 and int overflow wraps without error. Starting from i = 0,
            // after the first two steps i = h(giftType) * 41 + num. For example, hashes 1 and 2 give 1 *
            // 41 + 2 = 43.
            i = (i * 41) + (this.giftType != null ? this.giftType.hashCode() : 0);
            i = (i * 41) + this.num;
            i = (i * 41) + ((this.name == null ? 0 : this.name.hashCode()));
            i = (i * 41) + ((this.unitName == null ? 0 : this.unitName.hashCode()));
            i = (i * 41) + this.maxNumOneTime;
            i = (i * 41) + this.maxNumOneDay;
            // An icon contributes its own PlatformInfo.hashCode(), which is built from android
            // alone. Two distinct icon objects with equal android strings therefore add the same
            // amount.
            i = (i * 41) + ((this.cover == null ? 0 : this.cover.hashCode()));
            i = (i * 41) + ((this.homeSendBtnIcon == null ? 0 : this.homeSendBtnIcon.hashCode()));
            i = (i * 41) + ((this.animationIcon == null ? 0 : this.animationIcon.hashCode()));
            i = (i * 41) + ((this.givenBarIcon == null ? 0 : this.givenBarIcon.hashCode()));
            i = (i * 41) + ((this.receivedBarIcon == null ? 0 : this.receivedBarIcon.hashCode()));
            i = (i * 41) + ((this.conversationBadgeIcon == null ? 0 : this.conversationBadgeIcon.hashCode()));
            i = (i * 41) + ((this.guideIcon == null ? 0 : this.guideIcon.hashCode()));
            i = (i * 41) + ((this.matchIcon == null ? 0 : this.matchIcon.hashCode()));
            i = (i * 41) + ((this.messageSendBtnIcon == null ? 0 : this.messageSendBtnIcon.hashCode()));
            i = (i * 41) + ((this.guideTitle == null ? 0 : this.guideTitle.hashCode()));
            i = (i * 41) + ((this.guideSubtitle == null ? 0 : this.guideSubtitle.hashCode()));
            i = (i * 41) + ((this.purchaseTitle == null ? 0 : this.purchaseTitle.hashCode()));
            i = (i * 41) + ((this.purchaseSubtitle == null ? 0 : this.purchaseSubtitle.hashCode()));
            i = (i * 41) + ((this.firstGivenPopupLine1 == null ? 0 : this.firstGivenPopupLine1.hashCode()));
            i = (i * 41) + ((this.firstGivenPopupLine2 == null ? 0 : this.firstGivenPopupLine2.hashCode()));
            i = (i * 41) + ((this.firstReceivePopupLine1 == null ? 0 : this.firstReceivePopupLine1.hashCode()));
            i = (i * 41) + ((this.firstReceivePopupLine2 == null ? 0 : this.firstReceivePopupLine2.hashCode()));
            i = (i * 41) + ((this.notInSameGroupAlert == null ? 0 : this.notInSameGroupAlert.hashCode()));
            i = (i * 41) + ((this.sendIntroduceLink == null ? 0 : this.sendIntroduceLink.hashCode()));
            i = (i * 41) + ((this.receiveIntroduceLink == null ? 0 : this.receiveIntroduceLink.hashCode()));
            i = (i * 41) + ((this.commonQuestionsLink == null ? 0 : this.commonQuestionsLink.hashCode()));
            i = (i * 41) + ((this.giftListAutoSendGuide == null ? 0 : this.giftListAutoSendGuide.hashCode()));
            i = (i * 41) + ((this.giftBackpackTip == null ? 0 : this.giftBackpackTip.hashCode()));
            // The last field is folded in two steps, multiply and then add, which gives the same i
            // * 41 + h as the lines above. hashCode here is a local variable, not the cached
            // field.
            int hashCode = i * 41;
            if (this.coinTermsAgreementHighlight == null) {
                i = 0;
            } else {
                i = this.coinTermsAgreementHighlight.hashCode();
            }
            i = hashCode + i;
            // Caches the result for later calls.
            this.hashCode = i;
        }
        return i;
    }

    /**
     * Returns true for the same object, and false for null or any object that is not a GiftInfo.
     * Otherwise it compares all thirty fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GiftInfo)) {
            return false;
        }
        GiftInfo that = (GiftInfo) other;
        // The conditions run in the same order hashCode uses and stop at the first difference.
        // Ints are compared by value, giftType through equals2, and every other reference field
        // through the two-argument equals.
        if (!equals2(this.giftType, that.giftType) || this.num != that.num || !equals(this.name, that.name) || !equals(this.unitName, that.unitName) || this.maxNumOneTime != that.maxNumOneTime || this.maxNumOneDay != that.maxNumOneDay || !equals(this.cover, that.cover) || !equals(this.homeSendBtnIcon, that.homeSendBtnIcon) || !equals(this.animationIcon, that.animationIcon) || !equals(this.givenBarIcon, that.givenBarIcon) || !equals(this.receivedBarIcon, that.receivedBarIcon) || !equals(this.conversationBadgeIcon, that.conversationBadgeIcon) || !equals(this.guideIcon, that.guideIcon) || !equals(this.matchIcon, that.matchIcon) || !equals(this.messageSendBtnIcon, that.messageSendBtnIcon) || !equals(this.guideTitle, that.guideTitle) || !equals(this.guideSubtitle, that.guideSubtitle) || !equals(this.purchaseTitle, that.purchaseTitle) || !equals(this.purchaseSubtitle, that.purchaseSubtitle) || !equals(this.firstGivenPopupLine1, that.firstGivenPopupLine1) || !equals(this.firstGivenPopupLine2, that.firstGivenPopupLine2) || !equals(this.firstReceivePopupLine1, that.firstReceivePopupLine1) || !equals(this.firstReceivePopupLine2, that.firstReceivePopupLine2) || !equals(this.notInSameGroupAlert, that.notInSameGroupAlert) || !equals(this.sendIntroduceLink, that.sendIntroduceLink) || !equals(this.receiveIntroduceLink, that.receiveIntroduceLink) || !equals(this.commonQuestionsLink, that.commonQuestionsLink) || !equals(this.giftListAutoSendGuide, that.giftListAutoSendGuide) || !equals(this.giftBackpackTip, that.giftBackpackTip) || !equals(this.coinTermsAgreementHighlight, that.coinTermsAgreementHighlight)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a new GiftInfo field by field. Strings are shared as references, and Java strings
     * cannot change. Each non-null icon gets a new PlatformInfo, so changing an icon on the copy
     * leaves the source instance's icon as it was.
     */
    public final GiftInfo copy() {
        GiftInfo copy = new GiftInfo();
        // The request pair is carried over first, by reference for giftType and by value for num.
        copy.giftType = this.giftType;
        copy.num = this.num;
        copy.name = this.name;
        copy.unitName = this.unitName;
        copy.maxNumOneTime = this.maxNumOneTime;
        copy.maxNumOneDay = this.maxNumOneDay;
        // Icons are copied into new instances carrying the same value
        if (this.cover != null) {
            // A null icon stays null in the copy rather than becoming a default. Only android is
            // carried over, the one field PlatformInfo declares.
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.cover.android;
            copy.cover = iconCopy;
        }
        if (this.homeSendBtnIcon != null) {
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.homeSendBtnIcon.android;
            copy.homeSendBtnIcon = iconCopy;
        }
        if (this.animationIcon != null) {
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.animationIcon.android;
            copy.animationIcon = iconCopy;
        }
        if (this.givenBarIcon != null) {
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.givenBarIcon.android;
            copy.givenBarIcon = iconCopy;
        }
        if (this.receivedBarIcon != null) {
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.receivedBarIcon.android;
            copy.receivedBarIcon = iconCopy;
        }
        if (this.conversationBadgeIcon != null) {
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.conversationBadgeIcon.android;
            copy.conversationBadgeIcon = iconCopy;
        }
        if (this.guideIcon != null) {
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.guideIcon.android;
            copy.guideIcon = iconCopy;
        }
        if (this.matchIcon != null) {
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.matchIcon.android;
            copy.matchIcon = iconCopy;
        }
        if (this.messageSendBtnIcon != null) {
            PlatformInfo iconCopy = new PlatformInfo();
            iconCopy.android = this.messageSendBtnIcon.android;
            copy.messageSendBtnIcon = iconCopy;
        }
        // The texts are shared String references, and null stays null.
        copy.guideTitle = this.guideTitle;
        copy.guideSubtitle = this.guideSubtitle;
        copy.purchaseTitle = this.purchaseTitle;
        copy.purchaseSubtitle = this.purchaseSubtitle;
        copy.firstGivenPopupLine1 = this.firstGivenPopupLine1;
        copy.firstGivenPopupLine2 = this.firstGivenPopupLine2;
        copy.firstReceivePopupLine1 = this.firstReceivePopupLine1;
        copy.firstReceivePopupLine2 = this.firstReceivePopupLine2;
        copy.notInSameGroupAlert = this.notInSameGroupAlert;
        copy.sendIntroduceLink = this.sendIntroduceLink;
        copy.receiveIntroduceLink = this.receiveIntroduceLink;
        copy.commonQuestionsLink = this.commonQuestionsLink;
        copy.giftListAutoSendGuide = this.giftListAutoSendGuide;
        copy.giftBackpackTip = this.giftBackpackTip;
        copy.coinTermsAgreementHighlight = this.coinTermsAgreementHighlight;
        return copy;
    }

    /**
     * Encodes the display group alone as fields 1 to 28: name, unitName, the two limits, the nine
     * icons and the fifteen texts. giftType and num are never written or read here. It is built
     * from the raw CachedSizeAdapter type, so its methods take Object and cast to GiftInfo, which
     * throws ClassCastException for any other type.
     */
    public static ProtoAdapter2<GiftInfo> protoAdapter = new CachedSizeAdapter() {

        {
            // Uses the same length-delimited wire type 2 as PROTO_CODER.
            this.wireType = 2;
        }

        // Adds up the bytes that write emits for the display fields, field by field, in the same
        // order and with the same null checks. Any change to write needs the matching change here.
        @Override
        public final int computeSizeNoTag(Object structMessage) {
            GiftInfo castValue = (GiftInfo) structMessage;
            int size = 0;
            // A null string adds nothing. For name "Rose" the sum is 1 tag byte, 1 length byte and
            // 4 text bytes, 6 in all.
            if (castValue.name != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(castValue.name);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.unitName != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(castValue.unitName);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            int maxNumOneTime = castValue.maxNumOneTime;
            // The limits are always counted, just as write always emits them. maxNumOneTime = 300
            // takes 1 tag byte plus a 2-byte varint, 3 bytes, and any negative value takes 1 + 10
            // = 11.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + (maxNumOneTime >= 0 ? ProtoWriter2.computeRawVarint32Size(maxNumOneTime) : 10);
            int maxNumOneDay = castValue.maxNumOneDay;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + (maxNumOneDay >= 0 ? ProtoWriter2.computeRawVarint32Size(maxNumOneDay) : 10);
            if (castValue.cover != null) {
                // A nested icon costs its own size, the varint of that size, and its tag. For
                // android "abc", PlatformInfo counts 1 + 1 + 3 = 5 bytes, so cover adds 1 + 5 + 1
                // = 7. An icon with a null android still adds 2 bytes.
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.cover);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
            }
            if (castValue.homeSendBtnIcon != null) {
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.homeSendBtnIcon);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
            }
            if (castValue.animationIcon != null) {
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.animationIcon);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0));
            }
            if (castValue.givenBarIcon != null) {
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.givenBarIcon);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0));
            }
            if (castValue.receivedBarIcon != null) {
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.receivedBarIcon);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0));
            }
            if (castValue.conversationBadgeIcon != null) {
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.conversationBadgeIcon);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0));
            }
            if (castValue.guideIcon != null) {
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.guideIcon);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0));
            }
            if (castValue.matchIcon != null) {
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.matchIcon);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 0));
            }
            if (castValue.messageSendBtnIcon != null) {
                int length = PlatformInfo.PROTO_CODER.computeSizeNoTag(castValue.messageSendBtnIcon);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0));
            }
            if (castValue.guideTitle != null) {
                // The tags for fields 14 and 15 still fit in one byte, because the field number
                // shifted left three bits stays at or below 127.
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 0));
                int length = ProtoWriter2.encodedLength(castValue.guideTitle);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.guideSubtitle != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 0));
                int length = ProtoWriter2.encodedLength(castValue.guideSubtitle);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.purchaseTitle != null) {
                // From field 16 on, the shifted field number reaches 128, so every tag needs two
                // varint bytes. purchaseTitle "Buy" therefore costs 2 + 1 + 3 = 6 bytes.
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 0));
                int length = ProtoWriter2.encodedLength(castValue.purchaseTitle);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.purchaseSubtitle != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(17, 0));
                int length = ProtoWriter2.encodedLength(castValue.purchaseSubtitle);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.firstGivenPopupLine1 != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(18, 0));
                int length = ProtoWriter2.encodedLength(castValue.firstGivenPopupLine1);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.firstGivenPopupLine2 != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(19, 0));
                int length = ProtoWriter2.encodedLength(castValue.firstGivenPopupLine2);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.firstReceivePopupLine1 != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(20, 0));
                int length = ProtoWriter2.encodedLength(castValue.firstReceivePopupLine1);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.firstReceivePopupLine2 != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(21, 0));
                int length = ProtoWriter2.encodedLength(castValue.firstReceivePopupLine2);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.notInSameGroupAlert != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(22, 0));
                int length = ProtoWriter2.encodedLength(castValue.notInSameGroupAlert);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.sendIntroduceLink != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(23, 0));
                int length = ProtoWriter2.encodedLength(castValue.sendIntroduceLink);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.receiveIntroduceLink != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(24, 0));
                int length = ProtoWriter2.encodedLength(castValue.receiveIntroduceLink);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.commonQuestionsLink != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(25, 0));
                int length = ProtoWriter2.encodedLength(castValue.commonQuestionsLink);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.giftListAutoSendGuide != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(26, 0));
                int length = ProtoWriter2.encodedLength(castValue.giftListAutoSendGuide);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.giftBackpackTip != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(27, 0));
                int length = ProtoWriter2.encodedLength(castValue.giftBackpackTip);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (castValue.coinTermsAgreementHighlight != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(28, 0));
                int length = ProtoWriter2.encodedLength(castValue.coinTermsAgreementHighlight);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // Stores the sum on the message before returning it, as PROTO_CODER does.
            castValue.cachedSize = size;
            return size;
        }

        // Emits the display fields in field-number order, 1 to 28. Null strings and icons are
        // skipped, and the reader below gives them back as "" or default icons rather than null.
        @Override
        public final void write(Object structMessage, ProtoWriter2 fieldStream) {
            GiftInfo castValue = (GiftInfo) structMessage;
            if (castValue.name != null) {
                fieldStream.writeString(1, castValue.name);
            }
            if (castValue.unitName != null) {
                fieldStream.writeString(2, castValue.unitName);
            }
            // Both limits are written unconditionally, 0 included.
            fieldStream.writeInt32(3, castValue.maxNumOneTime);
            fieldStream.writeInt32(4, castValue.maxNumOneDay);
            if (castValue.cover != null) {
                // Each icon goes out as an embedded message through PlatformInfo.PROTO_CODER. The
                // size counted above relies on that same adapter.
                fieldStream.writeMessage(5, castValue.cover, PlatformInfo.PROTO_CODER);
            }
            if (castValue.homeSendBtnIcon != null) {
                fieldStream.writeMessage(6, castValue.homeSendBtnIcon, PlatformInfo.PROTO_CODER);
            }
            if (castValue.animationIcon != null) {
                fieldStream.writeMessage(7, castValue.animationIcon, PlatformInfo.PROTO_CODER);
            }
            if (castValue.givenBarIcon != null) {
                fieldStream.writeMessage(8, castValue.givenBarIcon, PlatformInfo.PROTO_CODER);
            }
            if (castValue.receivedBarIcon != null) {
                fieldStream.writeMessage(9, castValue.receivedBarIcon, PlatformInfo.PROTO_CODER);
            }
            if (castValue.conversationBadgeIcon != null) {
                fieldStream.writeMessage(10, castValue.conversationBadgeIcon, PlatformInfo.PROTO_CODER);
            }
            if (castValue.guideIcon != null) {
                fieldStream.writeMessage(11, castValue.guideIcon, PlatformInfo.PROTO_CODER);
            }
            if (castValue.matchIcon != null) {
                fieldStream.writeMessage(12, castValue.matchIcon, PlatformInfo.PROTO_CODER);
            }
            if (castValue.messageSendBtnIcon != null) {
                fieldStream.writeMessage(13, castValue.messageSendBtnIcon, PlatformInfo.PROTO_CODER);
            }
            if (castValue.guideTitle != null) {
                fieldStream.writeString(14, castValue.guideTitle);
            }
            if (castValue.guideSubtitle != null) {
                fieldStream.writeString(15, castValue.guideSubtitle);
            }
            if (castValue.purchaseTitle != null) {
                fieldStream.writeString(16, castValue.purchaseTitle);
            }
            if (castValue.purchaseSubtitle != null) {
                fieldStream.writeString(17, castValue.purchaseSubtitle);
            }
            if (castValue.firstGivenPopupLine1 != null) {
                fieldStream.writeString(18, castValue.firstGivenPopupLine1);
            }
            if (castValue.firstGivenPopupLine2 != null) {
                fieldStream.writeString(19, castValue.firstGivenPopupLine2);
            }
            if (castValue.firstReceivePopupLine1 != null) {
                fieldStream.writeString(20, castValue.firstReceivePopupLine1);
            }
            if (castValue.firstReceivePopupLine2 != null) {
                fieldStream.writeString(21, castValue.firstReceivePopupLine2);
            }
            if (castValue.notInSameGroupAlert != null) {
                fieldStream.writeString(22, castValue.notInSameGroupAlert);
            }
            if (castValue.sendIntroduceLink != null) {
                fieldStream.writeString(23, castValue.sendIntroduceLink);
            }
            if (castValue.receiveIntroduceLink != null) {
                fieldStream.writeString(24, castValue.receiveIntroduceLink);
            }
            if (castValue.commonQuestionsLink != null) {
                fieldStream.writeString(25, castValue.commonQuestionsLink);
            }
            if (castValue.giftListAutoSendGuide != null) {
                fieldStream.writeString(26, castValue.giftListAutoSendGuide);
            }
            if (castValue.giftBackpackTip != null) {
                fieldStream.writeString(27, castValue.giftBackpackTip);
            }
            if (castValue.coinTermsAgreementHighlight != null) {
                fieldStream.writeString(28, castValue.coinTermsAgreementHighlight);
            }
        }

        // Fills a new GiftInfo from the tags that write produces, until end of input or an unknown
        // tag, then gives every display field still null its default. giftType is never set here
        // and stays null, and num stays 0. A later occurrence of any field, icons included,
        // replaces the earlier value.
        @Override
        public final Object read(ProtoReader2 fieldReader) {
            GiftInfo object = new GiftInfo();
            while (true) {
                switch (fieldReader.readTag()) {
                    // Tag 0 is taken as end of input.
                    case 0:
                        if (object.name == null) {
                            object.name = "";
                        }
                        if (object.unitName == null) {
                            object.unitName = "";
                        }
                        if (object.cover == null) {
                            object.cover = PlatformInfo.createDefault();
                        }
                        if (object.homeSendBtnIcon == null) {
                            object.homeSendBtnIcon = PlatformInfo.createDefault();
                        }
                        if (object.animationIcon == null) {
                            object.animationIcon = PlatformInfo.createDefault();
                        }
                        if (object.givenBarIcon == null) {
                            object.givenBarIcon = PlatformInfo.createDefault();
                        }
                        if (object.receivedBarIcon == null) {
                            object.receivedBarIcon = PlatformInfo.createDefault();
                        }
                        if (object.conversationBadgeIcon == null) {
                            object.conversationBadgeIcon = PlatformInfo.createDefault();
                        }
                        if (object.guideIcon == null) {
                            object.guideIcon = PlatformInfo.createDefault();
                        }
                        if (object.matchIcon == null) {
                            object.matchIcon = PlatformInfo.createDefault();
                        }
                        if (object.messageSendBtnIcon == null) {
                            object.messageSendBtnIcon = PlatformInfo.createDefault();
                        }
                        if (object.guideTitle == null) {
                            object.guideTitle = "";
                        }
                        if (object.guideSubtitle == null) {
                            object.guideSubtitle = "";
                        }
                        if (object.purchaseTitle == null) {
                            object.purchaseTitle = "";
                        }
                        if (object.purchaseSubtitle == null) {
                            object.purchaseSubtitle = "";
                        }
                        if (object.firstGivenPopupLine1 == null) {
                            object.firstGivenPopupLine1 = "";
                        }
                        if (object.firstGivenPopupLine2 == null) {
                            object.firstGivenPopupLine2 = "";
                        }
                        if (object.firstReceivePopupLine1 == null) {
                            object.firstReceivePopupLine1 = "";
                        }
                        if (object.firstReceivePopupLine2 == null) {
                            object.firstReceivePopupLine2 = "";
                        }
                        if (object.notInSameGroupAlert == null) {
                            object.notInSameGroupAlert = "";
                        }
                        if (object.sendIntroduceLink == null) {
                            object.sendIntroduceLink = "";
                        }
                        if (object.receiveIntroduceLink == null) {
                            object.receiveIntroduceLink = "";
                        }
                        if (object.commonQuestionsLink == null) {
                            object.commonQuestionsLink = "";
                        }
                        if (object.giftListAutoSendGuide == null) {
                            object.giftListAutoSendGuide = "";
                        }
                        if (object.giftBackpackTip == null) {
                            object.giftBackpackTip = "";
                        }
                        if (object.coinTermsAgreementHighlight == null) {
                            object.coinTermsAgreementHighlight = "";
                        }
                        // Breaking out of the switch leads to the return below it, which ends the
                        // loop.
                        break;
                    // 10 and 18 are fields 1 and 2 with wire type 2: (1 << 3) | 2 and (2 << 3) |
                    // 2.
                    case 10:
                        object.name = fieldReader.readString();
                        continue;
                    case 18:
                        object.unitName = fieldReader.readString();
                        continue;
                    // 24 and 32 are fields 3 and 4 with wire type 0, the varint form the limits
                    // use.
                    case 24:
                        object.maxNumOneTime = fieldReader.readInt32();
                        continue;
                    case 32:
                        object.maxNumOneDay = fieldReader.readInt32();
                        continue;
                    // The icon tags run from 42, (5 << 3) | 2, up to 106, (13 << 3) | 2, in steps
                    // of 8. Each value is decoded as a nested PlatformInfo.
                    case 42:
                        object.cover = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 50:
                        object.homeSendBtnIcon = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 58:
                        object.animationIcon = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 66:
                        object.givenBarIcon = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 74:
                        object.receivedBarIcon = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 82:
                        object.conversationBadgeIcon = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 90:
                        object.guideIcon = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 98:
                        object.matchIcon = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 106:
                        object.messageSendBtnIcon = fieldReader.readMessage(PlatformInfo.PROTO_CODER);
                        continue;
                    case 114:
                        object.guideTitle = fieldReader.readString();
                        continue;
                    case 122:
                        object.guideSubtitle = fieldReader.readString();
                        continue;
                    // 130 is (16 << 3) | 2, the first two-byte tag. The text tags continue in
                    // steps of 8 up to 226 for field 28.
                    case 130:
                        object.purchaseTitle = fieldReader.readString();
                        continue;
                    case 138:
                        object.purchaseSubtitle = fieldReader.readString();
                        continue;
                    case 146:
                        object.firstGivenPopupLine1 = fieldReader.readString();
                        continue;
                    case 154:
                        object.firstGivenPopupLine2 = fieldReader.readString();
                        continue;
                    case 162:
                        object.firstReceivePopupLine1 = fieldReader.readString();
                        continue;
                    case 170:
                        object.firstReceivePopupLine2 = fieldReader.readString();
                        continue;
                    case 178:
                        object.notInSameGroupAlert = fieldReader.readString();
                        continue;
                    case 186:
                        object.sendIntroduceLink = fieldReader.readString();
                        continue;
                    case 194:
                        object.receiveIntroduceLink = fieldReader.readString();
                        continue;
                    case 202:
                        object.commonQuestionsLink = fieldReader.readString();
                        continue;
                    case 210:
                        object.giftListAutoSendGuide = fieldReader.readString();
                        continue;
                    case 218:
                        object.giftBackpackTip = fieldReader.readString();
                        continue;
                    case 226:
                        object.coinTermsAgreementHighlight = fieldReader.readString();
                        continue;
                    // Fills the same defaults as case 0. A field added to the display group needs
                    // its default in both blocks and in onStartObject.
                    default:
                        // An unknown tag ends parsing as well
                        if (object.name == null) {
                            object.name = "";
                        }
                        if (object.unitName == null) {
                            object.unitName = "";
                        }
                        if (object.cover == null) {
                            object.cover = PlatformInfo.createDefault();
                        }
                        if (object.homeSendBtnIcon == null) {
                            object.homeSendBtnIcon = PlatformInfo.createDefault();
                        }
                        if (object.animationIcon == null) {
                            object.animationIcon = PlatformInfo.createDefault();
                        }
                        if (object.givenBarIcon == null) {
                            object.givenBarIcon = PlatformInfo.createDefault();
                        }
                        if (object.receivedBarIcon == null) {
                            object.receivedBarIcon = PlatformInfo.createDefault();
                        }
                        if (object.conversationBadgeIcon == null) {
                            object.conversationBadgeIcon = PlatformInfo.createDefault();
                        }
                        if (object.guideIcon == null) {
                            object.guideIcon = PlatformInfo.createDefault();
                        }
                        if (object.matchIcon == null) {
                            object.matchIcon = PlatformInfo.createDefault();
                        }
                        if (object.messageSendBtnIcon == null) {
                            object.messageSendBtnIcon = PlatformInfo.createDefault();
                        }
                        if (object.guideTitle == null) {
                            object.guideTitle = "";
                        }
                        if (object.guideSubtitle == null) {
                            object.guideSubtitle = "";
                        }
                        if (object.purchaseTitle == null) {
                            object.purchaseTitle = "";
                        }
                        if (object.purchaseSubtitle == null) {
                            object.purchaseSubtitle = "";
                        }
                        if (object.firstGivenPopupLine1 == null) {
                            object.firstGivenPopupLine1 = "";
                        }
                        if (object.firstGivenPopupLine2 == null) {
                            object.firstGivenPopupLine2 = "";
                        }
                        if (object.firstReceivePopupLine1 == null) {
                            object.firstReceivePopupLine1 = "";
                        }
                        if (object.firstReceivePopupLine2 == null) {
                            object.firstReceivePopupLine2 = "";
                        }
                        if (object.notInSameGroupAlert == null) {
                            object.notInSameGroupAlert = "";
                        }
                        if (object.sendIntroduceLink == null) {
                            object.sendIntroduceLink = "";
                        }
                        if (object.receiveIntroduceLink == null) {
                            object.receiveIntroduceLink = "";
                        }
                        if (object.commonQuestionsLink == null) {
                            object.commonQuestionsLink = "";
                        }
                        if (object.giftListAutoSendGuide == null) {
                            object.giftListAutoSendGuide = "";
                        }
                        if (object.giftBackpackTip == null) {
                            object.giftBackpackTip = "";
                        }
                        if (object.coinTermsAgreementHighlight == null) {
                            object.coinTermsAgreementHighlight = "";
                        }
                        break;
                }
                // Reached only after a break, whether from end of input or from an unknown tag.
                return object;
            }
        }
    };

    /**
     * JSON form of the display group, keyed by the Java field names; giftType and num are neither
     * read nor written here. Like protoAdapter it is built from a raw type, so each method casts
     * its BaseMessage to GiftInfo.
     */
    public static JsonAdapter<GiftInfo> jsonAdapter = new MessageJsonAdapter() {

        // Sets one field per call. Names outside the display group, giftType and num included,
        // reach the default branch and change nothing.
        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader jsonReader, String contextPath) {
            GiftInfo structMessage = (GiftInfo) baseMessage;
            switch (fieldName) {
                case "name":
                    structMessage.name = jsonReader.readString();
                    break;
                case "unitName":
                    structMessage.unitName = jsonReader.readString();
                    break;
                case "maxNumOneTime":
                    structMessage.maxNumOneTime = jsonReader.readInt(0);
                    break;
                case "maxNumOneDay":
                    structMessage.maxNumOneDay = jsonReader.readInt(0);
                    break;
                case "cover":
                    // Each icon object is decoded by PlatformInfo.JSON_MAPPER, with contextPath
                    // passed through, and the result replaces any icon already set.
                    structMessage.cover = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "homeSendBtnIcon":
                    structMessage.homeSendBtnIcon = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "animationIcon":
                    structMessage.animationIcon = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "givenBarIcon":
                    structMessage.givenBarIcon = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "receivedBarIcon":
                    structMessage.receivedBarIcon = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "conversationBadgeIcon":
                    structMessage.conversationBadgeIcon = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "guideIcon":
                    structMessage.guideIcon = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "matchIcon":
                    structMessage.matchIcon = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "messageSendBtnIcon":
                    structMessage.messageSendBtnIcon = PlatformInfo.JSON_MAPPER.read(jsonReader, contextPath);
                    break;
                case "guideTitle":
                    structMessage.guideTitle = jsonReader.readString();
                    break;
                case "guideSubtitle":
                    structMessage.guideSubtitle = jsonReader.readString();
                    break;
                case "purchaseTitle":
                    structMessage.purchaseTitle = jsonReader.readString();
                    break;
                case "purchaseSubtitle":
                    structMessage.purchaseSubtitle = jsonReader.readString();
                    break;
                case "firstGivenPopupLine1":
                    structMessage.firstGivenPopupLine1 = jsonReader.readString();
                    break;
                case "firstGivenPopupLine2":
                    structMessage.firstGivenPopupLine2 = jsonReader.readString();
                    break;
                case "firstReceivePopupLine1":
                    structMessage.firstReceivePopupLine1 = jsonReader.readString();
                    break;
                case "firstReceivePopupLine2":
                    structMessage.firstReceivePopupLine2 = jsonReader.readString();
                    break;
                case "notInSameGroupAlert":
                    structMessage.notInSameGroupAlert = jsonReader.readString();
                    break;
                case "sendIntroduceLink":
                    structMessage.sendIntroduceLink = jsonReader.readString();
                    break;
                case "receiveIntroduceLink":
                    structMessage.receiveIntroduceLink = jsonReader.readString();
                    break;
                case "commonQuestionsLink":
                    structMessage.commonQuestionsLink = jsonReader.readString();
                    break;
                case "giftListAutoSendGuide":
                    structMessage.giftListAutoSendGuide = jsonReader.readString();
                    break;
                case "giftBackpackTip":
                    structMessage.giftBackpackTip = jsonReader.readString();
                    break;
                case "coinTermsAgreementHighlight":
                    structMessage.coinTermsAgreementHighlight = jsonReader.readString();
                    break;
                default:
                    break;
            }
        }

        // Writes the display fields in the same order protoAdapter uses. Null strings and icons
        // are left out, while both limits always appear.
        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            GiftInfo structMessage = (GiftInfo) baseMessage;
            if (structMessage.name != null) {
                jsonWriter.writeStringField("name", structMessage.name);
            }
            if (structMessage.unitName != null) {
                jsonWriter.writeStringField("unitName", structMessage.unitName);
            }
            // The local i holds each limit in turn, with its value read before the key is written.
            int i = structMessage.maxNumOneTime;
            jsonWriter.writeName("maxNumOneTime");
            jsonWriter.writeInt(i);
            i = structMessage.maxNumOneDay;
            jsonWriter.writeName("maxNumOneDay");
            jsonWriter.writeInt(i);
            if (structMessage.cover != null) {
                jsonWriter.writeName("cover");
                // The nested icon is written through PlatformInfo.JSON_MAPPER after its key.
                PlatformInfo.JSON_MAPPER.write(structMessage.cover, jsonWriter, true);
            }
            if (structMessage.homeSendBtnIcon != null) {
                jsonWriter.writeName("homeSendBtnIcon");
                PlatformInfo.JSON_MAPPER.write(structMessage.homeSendBtnIcon, jsonWriter, true);
            }
            if (structMessage.animationIcon != null) {
                jsonWriter.writeName("animationIcon");
                PlatformInfo.JSON_MAPPER.write(structMessage.animationIcon, jsonWriter, true);
            }
            if (structMessage.givenBarIcon != null) {
                jsonWriter.writeName("givenBarIcon");
                PlatformInfo.JSON_MAPPER.write(structMessage.givenBarIcon, jsonWriter, true);
            }
            if (structMessage.receivedBarIcon != null) {
                jsonWriter.writeName("receivedBarIcon");
                PlatformInfo.JSON_MAPPER.write(structMessage.receivedBarIcon, jsonWriter, true);
            }
            if (structMessage.conversationBadgeIcon != null) {
                jsonWriter.writeName("conversationBadgeIcon");
                PlatformInfo.JSON_MAPPER.write(structMessage.conversationBadgeIcon, jsonWriter, true);
            }
            if (structMessage.guideIcon != null) {
                jsonWriter.writeName("guideIcon");
                PlatformInfo.JSON_MAPPER.write(structMessage.guideIcon, jsonWriter, true);
            }
            if (structMessage.matchIcon != null) {
                jsonWriter.writeName("matchIcon");
                PlatformInfo.JSON_MAPPER.write(structMessage.matchIcon, jsonWriter, true);
            }
            if (structMessage.messageSendBtnIcon != null) {
                jsonWriter.writeName("messageSendBtnIcon");
                PlatformInfo.JSON_MAPPER.write(structMessage.messageSendBtnIcon, jsonWriter, true);
            }
            if (structMessage.guideTitle != null) {
                jsonWriter.writeStringField("guideTitle", structMessage.guideTitle);
            }
            if (structMessage.guideSubtitle != null) {
                jsonWriter.writeStringField("guideSubtitle", structMessage.guideSubtitle);
            }
            if (structMessage.purchaseTitle != null) {
                jsonWriter.writeStringField("purchaseTitle", structMessage.purchaseTitle);
            }
            if (structMessage.purchaseSubtitle != null) {
                jsonWriter.writeStringField("purchaseSubtitle", structMessage.purchaseSubtitle);
            }
            if (structMessage.firstGivenPopupLine1 != null) {
                jsonWriter.writeStringField("firstGivenPopupLine1", structMessage.firstGivenPopupLine1);
            }
            if (structMessage.firstGivenPopupLine2 != null) {
                jsonWriter.writeStringField("firstGivenPopupLine2", structMessage.firstGivenPopupLine2);
            }
            if (structMessage.firstReceivePopupLine1 != null) {
                jsonWriter.writeStringField("firstReceivePopupLine1", structMessage.firstReceivePopupLine1);
            }
            if (structMessage.firstReceivePopupLine2 != null) {
                jsonWriter.writeStringField("firstReceivePopupLine2", structMessage.firstReceivePopupLine2);
            }
            if (structMessage.notInSameGroupAlert != null) {
                jsonWriter.writeStringField("notInSameGroupAlert", structMessage.notInSameGroupAlert);
            }
            if (structMessage.sendIntroduceLink != null) {
                jsonWriter.writeStringField("sendIntroduceLink", structMessage.sendIntroduceLink);
            }
            if (structMessage.receiveIntroduceLink != null) {
                jsonWriter.writeStringField("receiveIntroduceLink", structMessage.receiveIntroduceLink);
            }
            if (structMessage.commonQuestionsLink != null) {
                jsonWriter.writeStringField("commonQuestionsLink", structMessage.commonQuestionsLink);
            }
            if (structMessage.giftListAutoSendGuide != null) {
                jsonWriter.writeStringField("giftListAutoSendGuide", structMessage.giftListAutoSendGuide);
            }
            if (structMessage.giftBackpackTip != null) {
                jsonWriter.writeStringField("giftBackpackTip", structMessage.giftBackpackTip);
            }
            if (structMessage.coinTermsAgreementHighlight != null) {
                jsonWriter.writeStringField("coinTermsAgreementHighlight", structMessage.coinTermsAgreementHighlight);
            }
        }

        // Returns a bare GiftInfo without running onStartObject, so fields absent from the input
        // stay null or 0.
        @Override
        public final BaseMessage newMessage() {
            return new GiftInfo();
        }
    };
}
