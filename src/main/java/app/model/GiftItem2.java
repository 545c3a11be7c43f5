/*
 * Holds one gift entry and converts it between its public fields, a protocol-buffer byte stream
 * and JSON. PROTO_ADAPTER measures an item in computeSizeNoTag, emits it in write() in ascending
 * field-number order and rebuilds one in read(); the first two must skip exactly the same null
 * fields. JSON_ADAPTER reads one named property at a time and writes every primitive plus the
 * non-null references. copy() builds a new item with its own LocalizedName objects and answers
 * passed through AnswerCopier2, and clone() and toMessageNano() both return such a copy.
 * hashCode() is computed once and kept in the inherited hashCode field, and equals() compares the
 * same fields the hash covers.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

/**
 * 礼品项
 */
public final class GiftItem2 extends BaseMessage implements Cloneable, Serializable {

    /**
     * Proto field 1 (varint) and JSON "id"; it is sized, written to the stream and written to JSON
     * unconditionally, whatever its value.
     */
    public int id;
    /**
     * Proto field 2; null is skipped by both writers, and read() and onStartObject() turn a
     * missing value into "".
     */
    public String giftType; // 礼品类型
    /**
     * Proto field 3; skipped when null and defaulted to "" by read() and onStartObject().
     */
    public String name;
    /**
     * Proto field 4, a nested message; when absent it becomes LocalizedName.createDefault(), and
     * copy() gives the copy a new instance.
     */
    public LocalizedName localName;//多语言名称
    /**
     * Proto field 5; skipped when null and defaulted to "".
     */
    public String url;
    /**
     * Proto field 6; skipped when null and defaulted to "".
     */
    public String unitName; // 计量名称
    /**
     * Proto field 7, a nested message defaulted to LocalizedName.createDefault() like localName.
     */
    public LocalizedName localUnitName; //多语言计量名称
    /**
     * Proto field 8, a fixed 64-bit double that is always written and always costs 9 bytes with
     * its tag.
     */
    public double unitPrice; //计量单价
    /**
     * Proto field 9, a fixed 64-bit double sized and written like unitPrice.
     */
    public double purchasePrice; // 购买该礼品到手价
    /**
     * Proto field 10 (varint); always written, and a negative value is counted as 10 bytes.
     */
    public int priceType;
    /**
     * Proto field 11, a fixed 64-bit double.
     */
    public double share;
    /**
     * Proto field 12; skipped when null and defaulted to "".
     */
    public String status;
    /**
     * Proto field 13; unlike the fields above, it is never defaulted and stays null when absent.
     */
    public String tag;//礼品标签
    /**
     * Proto field 14; not defaulted, so unlike localName it stays null when absent.
     */
    public LocalizedName localTag;
    /**
     * Proto field 15 (varint), always written; a negative value is counted as 10 bytes.
     */
    public int strongExposureSequence; //是否加入强曝光配置及强曝光顺序
    /**
     * Proto field 16, always written as a one-byte bool after a two-byte tag.
     */
    public boolean isAuto;
    /**
     * Proto field 17; stays null when absent.
     */
    public String giftGuideText;
    /**
     * Proto field 18; stays null when absent.
     */
    public String giftQuestion; // 礼品问题
    /**
     * Proto field 19: the whole list travels as one length-delimited value through
     * TextBlock.PROTO_CODEC's list adapter.
     */
    public List<TextBlock> giftAnswers; // 礼品解答
    /** The gift's still picture and its animation, as the gift lists show them. */
    public String imageUrl;
    /**
     * Like imageUrl, it has no proto field number: only JSON and copy() carry it, and hashCode()
     * and equals() do not look at it.
     */
    public String animationUrl;

    /**
     * Returns copy(), so the clone shares no LocalizedName object with this item.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * Returns a fresh copy rather than this instance, so reassigning fields on the result leaves
     * this item unchanged.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Replaces null in the same seven fields that read() defaults: strings become "" and the two
     * LocalizedName fields get LocalizedName.createDefault(). tag, localTag, giftGuideText,
     * giftQuestion, giftAnswers, imageUrl and animationUrl stay null.
     */
    @Override
    public final void onStartObject() {
        if (giftType == null) {
            giftType = "";
        }
        if (name == null) {
            name = "";
        }
        if (localName == null) {
            localName = LocalizedName.createDefault();
        }
        if (url == null) {
            url = "";
        }
        if (unitName == null) {
            unitName = "";
        }
        if (localUnitName == null) {
            localUnitName = LocalizedName.createDefault();
        }
        if (status == null) {
            status = "";
        }
    }

    @Override
    public final int hashCode() {
        // A stored value of 0 means the hash has not been computed, so an item whose fields hash
        // to exactly 0 is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Starts from 0, which the check above guarantees, and folds each field in as hash *
            // 41 + fieldHash in declaration order. For example, id 5 gives 0 * 41 + 5 = 5, and a
            // null giftType then gives 5 * 41 + 0 = 205.
            hashCode = (hashCode * 41 + id);
            hashCode = (hashCode * 41 + (giftType != null ? this.giftType.hashCode() : 0));
            hashCode = (hashCode * 41 + (name != null ? this.name.hashCode() : 0));
            hashCode = (hashCode * 41 + (localName != null ? this.localName.hashCode() : 0));
            hashCode = (hashCode * 41 + (url != null ? this.url.hashCode() : 0));
            hashCode = (hashCode * 41 + (unitName != null ? this.unitName.hashCode() : 0));
            hashCode = (hashCode * 41 + (localUnitName != null ? this.localUnitName.hashCode() : 0));
            // Each double is folded in as the exclusive-or of the high and low 32 bits of its IEEE
            // bit pattern, the same mix that Double.hashCode uses.
            long doubleToLongBits = Double.doubleToLongBits(unitPrice);
            hashCode = (hashCode * 41 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            doubleToLongBits = Double.doubleToLongBits(purchasePrice);
            hashCode = (hashCode * 41 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            hashCode = (hashCode * 41 + priceType);
            doubleToLongBits = Double.doubleToLongBits(share);
            hashCode = (hashCode * 41 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            hashCode = (hashCode * 41 + (status != null ? this.status.hashCode() : 0));
            hashCode = (hashCode * 41 + (tag != null ? this.tag.hashCode() : 0));
            hashCode = (hashCode * 41 + (localTag != null ? this.localTag.hashCode() : 0));
            hashCode = (hashCode * 41 + strongExposureSequence);
            // 1231 and 1237 are the values that Boolean.hashCode returns for true and false.
            hashCode = (hashCode * 41 + (isAuto ? 1231 : 1237));
            hashCode = (hashCode * 41 + (giftGuideText != null ? this.giftGuideText.hashCode() : 0));
            hashCode = (hashCode * 41 + (giftQuestion != null ? this.giftQuestion.hashCode() : 0));
            hashCode = (hashCode * 41 + (giftAnswers != null ? this.giftAnswers.hashCode() : 0));
            // The hash is stored once, and later calls return it without reading the fields, so it
            // reflects the fields as they were on the first call.
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Returns true for the same reference and false for null or any other type. Otherwise all
     * nineteen hashed fields must match; they are checked in declaration order, and the check
     * stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean z = obj instanceof GiftItem2;
        boolean result = false;
        if (!z) {
            return false;
        }
        GiftItem2 giftItem = (GiftItem2) obj;
        if (id != giftItem.id || !equals2(giftType, giftItem.giftType) || !equals2(name, giftItem.name) || !equals2(localName, giftItem.localName) || !equals2(url, giftItem.url) || !equals2(unitName, giftItem.unitName) || !equals2(localUnitName, giftItem.localUnitName) || unitPrice != giftItem.unitPrice || purchasePrice != giftItem.purchasePrice || priceType != giftItem.priceType || share != giftItem.share || !equals2(status, giftItem.status) || !equals2(tag, giftItem.tag) || !equals2(localTag, giftItem.localTag) || strongExposureSequence != giftItem.strongExposureSequence || isAuto != giftItem.isAuto || !equals2(giftGuideText, giftItem.giftGuideText) || !equals2(giftQuestion, giftItem.giftQuestion) || !equals2(giftAnswers, giftItem.giftAnswers)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Builds a field-by-field copy. Primitives and Strings are assigned directly, each non-null
     * LocalizedName is rebuilt, and the answers are mapped through AnswerCopier2. Null fields stay
     * null, because the onStartObject() defaults are not applied, and the cached hash is not
     * carried over.
     */
    public final GiftItem2 copy() {
        GiftItem2 giftItem = new GiftItem2();
        giftItem.id = id;
        giftItem.giftType = giftType;
        giftItem.name = name;
        // Only zhCn and enUs are carried into the new LocalizedName; the same holds for
        // localUnitName and localTag below.
        if (localName != null) {
            LocalizedName source = localName;
            LocalizedName copied = new LocalizedName();
            copied.zhCn = source.zhCn;
            copied.enUs = source.enUs;
            giftItem.localName = copied;
        }
        giftItem.url = url;
        giftItem.unitName = unitName;
        if (localUnitName != null) {
            LocalizedName source = localUnitName;
            LocalizedName copied = new LocalizedName();
            copied.zhCn = source.zhCn;
            copied.enUs = source.enUs;
            giftItem.localUnitName = copied;
        }
        giftItem.unitPrice = unitPrice;
        giftItem.purchasePrice = purchasePrice;
        giftItem.priceType = priceType;
        giftItem.share = share;
        giftItem.status = status;
        giftItem.tag = tag;
        if (localTag != null) {
            LocalizedName source = localTag;
            LocalizedName copied = new LocalizedName();
            copied.zhCn = source.zhCn;
            copied.enUs = source.enUs;
            giftItem.localTag = copied;
        }
        giftItem.strongExposureSequence = strongExposureSequence;
        giftItem.isAuto = isAuto;
        giftItem.giftGuideText = giftGuideText;
        giftItem.giftQuestion = giftQuestion;
        giftItem.imageUrl = imageUrl;
        giftItem.animationUrl = animationUrl;
        // For each answer, AnswerCopier2 builds a new TextBlock holding the same title and text.
        if (giftAnswers != null) {
            giftItem.giftAnswers = mapList(giftAnswers, AnswerCopier2.INSTANCE);
        }
        return giftItem;
    }

    /**
     * Delegates to JSON_ADAPTER, whose writeField decides which fields appear.
     */
    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }

    /**
     * The protocol-buffer codec for the item. The instance initializer sets wireType 2, the
     * length-delimited wire type under which an embedded message is framed.
     */
    public static ProtoAdapter2<GiftItem2> PROTO_ADAPTER = new CachedSizeAdapter(
    ) {
        {
            this.wireType = 2;
        }

        // For each field that write() will emit, adds the tag's varint size and the value's
        // encoded size, and skips exactly the null fields that write() skips, so a change to the
        // conditions in one method must be made in the other. Every tag is sized with wire type 0:
        // the wire type only fills the low three bits, so it never changes how many bytes the
        // tag's varint takes.
        @Override
        public final int computeSizeNoTag(Object obj) {
            int priceTypeSize = 0;
            GiftItem2 giftItem = (GiftItem2) obj;
            int partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0));
            // Starts at 10, the length of a negative int32 written as a sign-extended varint, and
            // keeps that value only when id is negative. For example, id 300 needs 2 bytes, plus 1
            // for the tag, giving 3.
            int size = 10;
            if (giftItem.id >= 0) {
                size = ProtoWriter2.computeVarint32Size(giftItem.id);
            }
            size += partSize + 0;
            String value;
            int length;
            // A string costs its tag, a varint holding its encoded length, and the encoded bytes
            // themselves. A value 3 bytes long in field 2 adds 1 + 1 + 3 = 5.
            if (giftItem.giftType != null) {
                value = giftItem.giftType;
                partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0));
                length = ProtoWriter2.computeStringSize(value);
                size += (ProtoWriter2.computeVarint32Size(length) + length) + partSize;
            }
            if (giftItem.name != null) {
                value = giftItem.name;
                partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(3, 0));
                length = ProtoWriter2.computeStringSize(value);
                size += (ProtoWriter2.computeVarint32Size(length) + length) + partSize;
            }
            // A nested LocalizedName is framed like a string: its own size from
            // LocalizedName.parser, a varint holding that size, and the tag.
            if (giftItem.localName != null) {
                LocalizedName localizedName = giftItem.localName;
                partSize = LocalizedName.parser.computeSizeNoTag(localizedName);
                size += (partSize + ProtoWriter2.computeVarint32Size(partSize)) + ProtoWriter2.computeVarint32Size(WireFormat.makeTag(4, 0));
            }
            if (giftItem.url != null) {
                value = giftItem.url;
                partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(5, 0));
                length = ProtoWriter2.computeStringSize(value);
                size += (ProtoWriter2.computeVarint32Size(length) + length) + partSize;
            }
            if (giftItem.unitName != null) {
                value = giftItem.unitName;
                partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(6, 0));
                length = ProtoWriter2.computeStringSize(value);
                size += (ProtoWriter2.computeVarint32Size(length) + length) + partSize;
            }
            if (giftItem.localUnitName != null) {
                LocalizedName localizedName = giftItem.localUnitName;
                partSize = LocalizedName.parser.computeSizeNoTag(localizedName);
                size += (partSize + ProtoWriter2.computeVarint32Size(partSize)) + ProtoWriter2.computeVarint32Size(WireFormat.makeTag(7, 0));
            }
            // Doubles are fixed 8-byte values and are counted even when zero, so fields 8 and 9
            // each add 1 + 8 = 9.
            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(8, 0)) + 8;
            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(9, 0)) + 8;
            partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(10, 0));
            // A negative priceType takes the full 10-byte varint, the same rule used for id.
            if (giftItem.priceType >= 0) {
                priceTypeSize = ProtoWriter2.computeVarint32Size(giftItem.priceType);
            } else {
                priceTypeSize = 10;
            }
            // Folds in field 10's tag and value, plus field 11 (share) at 1 + 8 bytes.
            size = ((size + partSize) + priceTypeSize) + (ProtoWriter2.computeVarint32Size(WireFormat.makeTag(11, 0)) + 8);
            if (giftItem.status != null) {
                value = giftItem.status;
                partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(12, 0));
                length = ProtoWriter2.computeStringSize(value);
                size += (ProtoWriter2.computeVarint32Size(length) + length) + partSize;
            }
            if (giftItem.tag != null) {
                value = giftItem.tag;
                partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(13, 0));
                length = ProtoWriter2.computeStringSize(value);
                size += (ProtoWriter2.computeVarint32Size(length) + length) + partSize;
            }
            if (giftItem.localTag != null) {
                LocalizedName localizedName = giftItem.localTag;
                partSize = LocalizedName.parser.computeSizeNoTag(localizedName);
                size += (partSize + ProtoWriter2.computeVarint32Size(partSize)) + ProtoWriter2.computeVarint32Size(WireFormat.makeTag(14, 0));
            }
            partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(15, 0));
            int sequenceSize = giftItem.strongExposureSequence >= 0 ? ProtoWriter2.computeVarint32Size(giftItem.strongExposureSequence) : 10;
            // Field 16 costs 3 bytes: a two-byte tag, because 16 * 8 = 128 needs a second 7-bit
            // varint group, and one byte for the bool. Field 15's tag, 120, still fits in one
            // byte.
            size = ((size + partSize) + sequenceSize) + (ProtoWriter2.computeVarint32Size(WireFormat.makeTag(16, 0)) + 1);
            if (giftItem.giftGuideText != null) {
                value = giftItem.giftGuideText;
                partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(17, 0));
                length = ProtoWriter2.computeStringSize(value);
                size += (ProtoWriter2.computeVarint32Size(length) + length) + partSize;
            }
            if (giftItem.giftQuestion != null) {
                value = giftItem.giftQuestion;
                partSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(18, 0));
                length = ProtoWriter2.computeStringSize(value);
                size += (ProtoWriter2.computeVarint32Size(length) + length) + partSize;
            }
            // The whole list is measured by TextBlock.PROTO_CODEC's list adapter and framed as one
            // length-delimited field 19. The adapter is created on first use and stored on the
            // shared codec, as write() and read() also do.
            if (giftItem.giftAnswers != null) {
                List list = giftItem.giftAnswers;
                ProtoAdapter2 protoAdapter = TextBlock.PROTO_CODEC;
                if (protoAdapter.listAdapter == null) {
                    protoAdapter.listAdapter = new StringListAdapter(protoAdapter);
                }
                int computeSizeNoTag = protoAdapter.listAdapter.computeSizeNoTag(list);
                size += (computeSizeNoTag + ProtoWriter2.computeVarint32Size(computeSizeNoTag)) + ProtoWriter2.computeVarint32Size(WireFormat.makeTag(19, 0));
            }
            giftItem.cachedSize = size;
            return size;
        }

        // Emits the fields in ascending number order. It always writes id, the three doubles,
        // priceType, strongExposureSequence and isAuto, and skips null references, matching what
        // computeSizeNoTag counted.
        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            GiftItem2 giftItem = (GiftItem2) obj;
            protoWriter2.writeInt32(1, giftItem.id);
            String value;
            if (giftItem.giftType != null) {
                value = giftItem.giftType;
                protoWriter2.writeString(2, value);
            }
            if (giftItem.name != null) {
                value = giftItem.name;
                protoWriter2.writeString(3, value);
            }
            if (giftItem.localName != null) {
                LocalizedName localizedName = giftItem.localName;
                protoWriter2.writeMessage(4, localizedName, LocalizedName.parser);
            }
            if (giftItem.url != null) {
                value = giftItem.url;
                protoWriter2.writeString(5, value);
            }
            if (giftItem.unitName != null) {
                value = giftItem.unitName;
                protoWriter2.writeString(6, value);
            }
            if (giftItem.localUnitName != null) {
                LocalizedName localizedName = giftItem.localUnitName;
                protoWriter2.writeMessage(7, localizedName, LocalizedName.parser);
            }
            protoWriter2.writeDouble(8, giftItem.unitPrice);
            protoWriter2.writeDouble(9, giftItem.purchasePrice);
            protoWriter2.writeInt32(10, giftItem.priceType);
            protoWriter2.writeDouble(11, giftItem.share);
            if (giftItem.status != null) {
                value = giftItem.status;
                protoWriter2.writeString(12, value);
            }
            if (giftItem.tag != null) {
                value = giftItem.tag;
                protoWriter2.writeString(13, value);
            }
            if (giftItem.localTag != null) {
                LocalizedName localizedName = giftItem.localTag;
                protoWriter2.writeMessage(14, localizedName, LocalizedName.parser);
            }
            protoWriter2.writeInt32(15, giftItem.strongExposureSequence);
            protoWriter2.writeBool(16, giftItem.isAuto);
            if (giftItem.giftGuideText != null) {
                value = giftItem.giftGuideText;
                protoWriter2.writeString(17, value);
            }
            if (giftItem.giftQuestion != null) {
                value = giftItem.giftQuestion;
                protoWriter2.writeString(18, value);
            }
            if (giftItem.giftAnswers != null) {
                List list = giftItem.giftAnswers;
                ProtoAdapter2 protoAdapter = TextBlock.PROTO_CODEC;
                if (protoAdapter.listAdapter == null) {
                    protoAdapter.listAdapter = new StringListAdapter(protoAdapter);
                }
                protoWriter2.writeMessage(19, list, protoAdapter.listAdapter);
            }
        }

        // Reads tags until the end marker, tag 0. A tag is field number * 8 + wire type, so 8 is
        // field 1 as a varint, 65 is field 8 as a 64-bit value and 154 is field 19
        // length-delimited. If a field appears again, the later value replaces the earlier one;
        // this includes the answer list.
        @Override
        public final Object read(ProtoReader2 protoReader2) {
            // Starts from a blank item, so absent fields keep zero, false or null until the
            // defaults are filled in.
            GiftItem2 giftItem = new GiftItem2();
            while (true) {
                switch (protoReader2.readTag()) {
                    // 读到结束标记时补全默认值并返回
                    case 0:
                        if (giftItem.giftType == null) {
                            giftItem.giftType = "";
                        }
                        if (giftItem.name == null) {
                            giftItem.name = "";
                        }
                        if (giftItem.localName == null) {
                            giftItem.localName = LocalizedName.createDefault();
                        }
                        if (giftItem.url == null) {
                            giftItem.url = "";
                        }
                        if (giftItem.unitName == null) {
                            giftItem.unitName = "";
                        }
                        if (giftItem.localUnitName == null) {
                            giftItem.localUnitName = LocalizedName.createDefault();
                        }
                        if (giftItem.status == null) {
                            giftItem.status = "";
                        }
                        return giftItem;
                    case 8:
                        giftItem.id = protoReader2.readInt32();
                        break;
                    case 18:
                        giftItem.giftType = protoReader2.readString();
                        break;
                    case 26:
                        giftItem.name = protoReader2.readString();
                        break;
                    case 34:
                        giftItem.localName = protoReader2.readMessage(LocalizedName.parser);
                        break;
                    case 42:
                        giftItem.url = protoReader2.readString();
                        break;
                    case 50:
                        giftItem.unitName = protoReader2.readString();
                        break;
                    case 58:
                        giftItem.localUnitName = protoReader2.readMessage(LocalizedName.parser);
                        break;
                    // Double values arrive as fixed 64-bit bit patterns and are turned back into
                    // doubles with Double.longBitsToDouble.
                    case 65:
                        giftItem.unitPrice = Double.longBitsToDouble(protoReader2.readFixed64());
                        break;
                    case 73:
                        giftItem.purchasePrice = Double.longBitsToDouble(protoReader2.readFixed64());
                        break;
                    case 80:
                        giftItem.priceType = protoReader2.readInt32();
                        break;
                    case 89:
                        giftItem.share = Double.longBitsToDouble(protoReader2.readFixed64());
                        break;
                    case 98:
                        giftItem.status = protoReader2.readString();
                        break;
                    case 106:
                        giftItem.tag = protoReader2.readString();
                        break;
                    case 114:
                        giftItem.localTag = protoReader2.readMessage(LocalizedName.parser);
                        break;
                    case 120:
                        giftItem.strongExposureSequence = protoReader2.readInt32();
                        break;
                    // 128 = 16 * 8 + 0: the bool field, read as a varint.
                    case 128:
                        giftItem.isAuto = protoReader2.readBool();
                        break;
                    case 138:
                        giftItem.giftGuideText = protoReader2.readString();
                        break;
                    case 146:
                        giftItem.giftQuestion = protoReader2.readString();
                        break;
                    // All answers come back as one list from a single length-delimited value; the
                    // list adapter is created on first use, as in computeSizeNoTag.
                    case 154:
                        ProtoAdapter2 protoAdapter = TextBlock.PROTO_CODEC;
                        if (protoAdapter.listAdapter == null) {
                            protoAdapter.listAdapter = new StringListAdapter(protoAdapter);
                        }
                        giftItem.giftAnswers = (List) protoReader2.readMessage(protoAdapter.listAdapter);
                        break;
                    // Any tag not listed, including a known field number sent with another wire
                    // type, ends the read. The same defaults are filled in and the item is
                    // returned, so no bytes after that tag are read here.
                    default:
                        if (giftItem.giftType == null) {
                            giftItem.giftType = "";
                        }
                        if (giftItem.name == null) {
                            giftItem.name = "";
                        }
                        if (giftItem.localName == null) {
                            giftItem.localName = LocalizedName.createDefault();
                        }
                        if (giftItem.url == null) {
                            giftItem.url = "";
                        }
                        if (giftItem.unitName == null) {
                            giftItem.unitName = "";
                        }
                        if (giftItem.localUnitName == null) {
                            giftItem.localUnitName = LocalizedName.createDefault();
                        }
                        if (giftItem.status == null) {
                            giftItem.status = "";
                        }
                        return giftItem;
                }
            }
        }
    };

    public static JsonAdapter<GiftItem2> JSON_ADAPTER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage msg, String name, JsonReader reader, String defaultLocale) {
            GiftItem2 giftItem = (GiftItem2) msg;
            switch (name) {
                case "id":
                    giftItem.id = reader.readInt(0);
                    return;
                case "giftType":
                    giftItem.giftType = reader.readString();
                    return;
                case "name":
                    giftItem.name = reader.readString();
                    return;
                case "localName":
                    giftItem.localName = LocalizedName.jsonAdapter.read(reader, defaultLocale);
                    return;
                case "url":
                    giftItem.url = reader.readString();
                    return;
                case "unitName":
                    giftItem.unitName = reader.readString();
                    return;
                case "localUnitName":
                    giftItem.localUnitName = LocalizedName.jsonAdapter.read(reader, defaultLocale);
                    return;
                case "unitPrice":
                    giftItem.unitPrice = reader.readDouble(0.0d);
                    return;
                case "purchasePrice":
                    giftItem.purchasePrice = reader.readDouble(0.0d);
                    return;
                case "priceType":
                    giftItem.priceType = reader.readInt(0);
                    return;
                case "share":
                    giftItem.share = reader.readDouble(0.0d);
                    return;
                case "status":
                    giftItem.status = reader.readString();
                    return;
                case "tag":
                    giftItem.tag = reader.readString();
                    return;
                case "localTag":
                    giftItem.localTag = LocalizedName.jsonAdapter.read(reader, defaultLocale);
                    return;
                case "strongExposureSequence":
                    giftItem.strongExposureSequence = reader.readInt(0);
                    return;
                case "isAuto":
                    giftItem.isAuto = reader.readBoolean();
                    return;
                case "giftGuideText":
                    giftItem.giftGuideText = reader.readString();
                    return;
                case "giftQuestion":
                    giftItem.giftQuestion = reader.readString();
                    return;
                // readList decodes each answer element with TextBlock.JSON_CODEC.
                case "giftAnswers":
                    giftItem.giftAnswers = readList(reader, TextBlock.JSON_CODEC, defaultLocale);
                    return;
                case "imageUrl":
                    giftItem.imageUrl = reader.readString();
                    return;
                case "animationUrl":
                    giftItem.animationUrl = reader.readString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            GiftItem2 giftItem = (GiftItem2) msg;
            int id = giftItem.id;
            writer.name("id");
            writer.writeInt(id);
            if (giftItem.giftType != null) {
                writer.writeStringField("giftType", giftItem.giftType);
            }
            if (giftItem.name != null) {
                writer.writeStringField("name", giftItem.name);
            }
            if (giftItem.localName != null) {
                writer.name("localName");
                LocalizedName.jsonAdapter.write(giftItem.localName, writer, true);
            }
            if (giftItem.url != null) {
                writer.writeStringField("url", giftItem.url);
            }
            if (giftItem.unitName != null) {
                writer.writeStringField("unitName", giftItem.unitName);
            }
            if (giftItem.localUnitName != null) {
                writer.name("localUnitName");
                LocalizedName.jsonAdapter.write(giftItem.localUnitName, writer, true);
            }
            double d = giftItem.unitPrice;
            writer.name("unitPrice");
            writer.writeDouble(d);
            d = giftItem.purchasePrice;
            writer.name("purchasePrice");
            writer.writeDouble(d);
            int i = giftItem.priceType;
            writer.name("priceType");
            writer.writeInt(i);
            d = giftItem.share;
            writer.name("share");
            writer.writeDouble(d);
            if (giftItem.status != null) {
                writer.writeStringField("status", giftItem.status);
            }
            if (giftItem.tag != null) {
                writer.writeStringField("tag", giftItem.tag);
            }
            if (giftItem.localTag != null) {
                writer.name("localTag");
                LocalizedName.jsonAdapter.write(giftItem.localTag, writer, true);
            }
            i = giftItem.strongExposureSequence;
            writer.name("strongExposureSequence");
            writer.writeInt(i);
            boolean isAuto = giftItem.isAuto;
            writer.name("isAuto");
            writer.writeBoolean(isAuto);
            if (giftItem.giftGuideText != null) {
                writer.writeStringField("giftGuideText", giftItem.giftGuideText);
            }
            if (giftItem.giftQuestion != null) {
                writer.writeStringField("giftQuestion", giftItem.giftQuestion);
            }
            if (giftItem.giftAnswers != null) {
                writer.name("giftAnswers");
                writeList(giftItem.giftAnswers, writer, TextBlock.JSON_CODEC);
            }
            if (giftItem.imageUrl != null) {
                writer.writeStringField("imageUrl", giftItem.imageUrl);
            }
            if (giftItem.animationUrl != null) {
                writer.writeStringField("animationUrl", giftItem.animationUrl);
            }
        }

        // Returns an item built by the no-argument constructor; onStartObject() is not called
        // here.
        @Override
        public final BaseMessage newMessage() {
            return new GiftItem2();
        }
    };
}
