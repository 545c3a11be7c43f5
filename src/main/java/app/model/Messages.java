package app.model;

import java.io.IOException;

/**
 * Holds the message types. Each nested class pairs every value with a presence flag, and only
 * fields whose flag is set are written, counted in the size, or reported by their has method.
 * Assigning a value without its flag leaves the field out of the output.
 */
public final class Messages {

    /**
     * Six string fields numbered 1 to 6, all length-delimited.
     */
    public static final class ProfileMessage extends MessageBase {
        String name = "";
        boolean hasName;
        String email = "";
        boolean hasEmail;
        String phone = "";
        boolean hasPhone;
        String address = "";
        boolean hasAddress;
        String city = "";
        boolean hasCity;
        String zip = "";
        boolean hasZip;
        /**
         * -1 means no size has been computed yet. computeSize overwrites it on every call.
         */
        private int memoizedSize = -1;

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasName()) output.writeString(1, name);
            if (hasEmail()) output.writeString(2, email);
            if (hasPhone()) output.writeString(3, phone);
            if (hasAddress()) output.writeString(4, address);
            if (hasCity()) output.writeString(5, city);
            if (hasZip()) output.writeString(6, zip);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            // Sizing every tag with wire type 0 gives the same byte count as the length-delimited
            // tag actually written, because the wire type fills only the low three bits. Field 1
            // gives tag 8 here and 10 on the wire, one byte either way; from field 16 upward (16
            // << 3 = 128) both take two bytes.
            if (hasName()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + CodedWriter.computeStringSize(name);
            if (hasEmail()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeStringSize(email);
            if (hasPhone()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(3, 0)) + CodedWriter.computeStringSize(phone);
            if (hasAddress()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(4, 0)) + CodedWriter.computeStringSize(address);
            if (hasCity()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(5, 0)) + CodedWriter.computeStringSize(city);
            if (hasZip()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(6, 0)) + CodedWriter.computeStringSize(zip);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                // A tag of 0 ends the loop and returns this message with everything read so far.
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    // Case labels are whole tags, (field << 3) | wire type: 10 is field 1
                    // length-delimited (1 * 8 + 2), 18 is field 2, and 50 is field 6 (6 * 8 + 2).
                    case 10: { name = input.readString(); hasName = true; break; }
                    case 18: { email = input.readString(); hasEmail = true; break; }
                    case 26: { phone = input.readString(); hasPhone = true; break; }
                    case 34: { address = input.readString(); hasAddress = true; break; }
                    case 42: { city = input.readString(); hasCity = true; break; }
                    case 50: { zip = input.readString(); hasZip = true; break; }
                    // Tags not listed go to parseUnknownField; when it returns false, parsing
                    // stops early and the fields already read stay in place.
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasName() { return hasName; }
        public final boolean hasEmail() { return hasEmail; }
        public final boolean hasPhone() { return hasPhone; }
        public final boolean hasAddress() { return hasAddress; }
        public final boolean hasCity() { return hasCity; }
        public final boolean hasZip() { return hasZip; }
    }

    /**
     * Two strings at fields 1 and 2 plus a nested OptionsMessage at field 3.
     */
    public static final class WrapperMessage extends MessageBase {
        String name = "";
        private boolean hasName;
        String label = "";
        private boolean hasLabel;
        OptionsMessage payload = null;
        /**
         * hasPayload is set only in mergeFrom, together with a newly parsed payload.
         */
        private boolean hasPayload;
        private int memoizedSize = -1;

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasName()) output.writeString(1, name);
            if (hasLabel()) output.writeString(2, label);
            if (hasPayload()) output.writeMessage(3, payload);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            if (hasName()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + CodedWriter.computeStringSize(name);
            if (hasLabel()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeStringSize(label);
            // A nested message costs its tag, a varint length and its body. A 5-byte body at field
            // 3 costs 1 + 1 + 5 = 7. Calling payload.computeSize also refreshes the child's own
            // cached size.
            if (hasPayload()) { int sz = payload.computeSize(); size += CodedWriter.computeUInt32Size(WireFormat.makeTag(3, 0)) + CodedWriter.computeUInt32Size(sz) + sz; }
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    case 10: { name = input.readString(); hasName = true; break; }
                    case 18: { label = input.readString(); hasLabel = true; break; }
                    // A fresh OptionsMessage is parsed for each occurrence, so a repeated field 3
                    // replaces the earlier payload instead of merging into it. The flag and the
                    // reference are assigned only after readMessage returns, so a read that throws
                    // leaves both unchanged.
                    case 26: { OptionsMessage parsed = new OptionsMessage(); input.readMessage(parsed); hasPayload = true; payload = parsed; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasName() { return hasName; }
        public final boolean hasLabel() { return hasLabel; }
        public final boolean hasPayload() { return hasPayload; }
    }

    /**
     * A varint int32 count at field 1 and a string label at field 2.
     */
    public static final class CounterMessage extends MessageBase {
        public int count = 0;
        private boolean hasCount;
        public String label = "";
        private boolean hasLabel;
        private int memoizedSize = -1;

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasCount()) output.writeInt32(1, count);
            if (hasLabel()) output.writeString(2, label);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            // negative int32 values are written as ten-byte varints
            if (hasCount()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + (count >= 0 ? CodedWriter.computeUInt32Size(count) : 10);
            if (hasLabel()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeStringSize(label);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    // Tag 8 is field 1 with wire type 0 (varint); 18 is field 2 length-delimited.
                    case 8: { count = input.readInt32(); hasCount = true; break; }
                    case 18: { label = input.readString(); hasLabel = true; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasCount() { return hasCount; }
        public final boolean hasLabel() { return hasLabel; }
    }

    /**
     * Three string fields numbered 1 to 3.
     */
    public static final class TagMessage extends MessageBase {
        public String name = "";
        private boolean hasName;
        public String label = "";
        private boolean hasLabel;
        private String value = "";
        private boolean hasValue;
        private int memoizedSize = -1;

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasName()) output.writeString(1, name);
            if (hasLabel()) output.writeString(2, label);
            if (hasValue()) output.writeString(3, value);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            if (hasName()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + CodedWriter.computeStringSize(name);
            if (hasLabel()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeStringSize(label);
            if (hasValue()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(3, 0)) + CodedWriter.computeStringSize(value);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    case 10: { name = input.readString(); hasName = true; break; }
                    case 18: { label = input.readString(); hasLabel = true; break; }
                    case 26: { value = input.readString(); hasValue = true; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasName() { return hasName; }
        public final boolean hasLabel() { return hasLabel; }
        public final boolean hasValue() { return hasValue; }
    }

    /**
     * A single bytes field at number 1. payloadSet is public, and clearing it drops the field from
     * the output while the payload is kept.
     */
    public static final class BytesMessage extends MessageBase {
        public ByteData payload = ByteData.EMPTY;
        public boolean payloadSet;
        private int memoizedSize = -1;
        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasPayload()) output.writeBytes(1, payload);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            // Bytes cost the tag, a varint length and the raw bytes. A 200-byte payload at field 1
            // takes 1 + 2 + 200 = 203.
            if (hasPayload()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + (CodedWriter.computeUInt32Size(payload.bytes.length) + payload.bytes.length);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    // A repeated field 1 replaces the earlier payload; the flag is set only after
                    // readBytes returns.
                    case 10: { ByteData raw = input.readBytes(); payloadSet = true; payload = raw; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasPayload() { return payloadSet; }
    }

    /**
     * Ten fields, with a nested OptionsMessage at 9. Several field names collide with local names
     * used in computeSize and mergeFrom.
     */
    public static final class DetailMessage extends MessageBase {
        int id = 0;
        boolean idSet;
        String name = "";
        boolean nameSet;
        String title = "";
        boolean titleSet;
        String body = "";
        boolean bodySet;
        int count = 0;
        boolean countSet;
        String tag = "";
        boolean tagSet;
        String color = "";
        boolean colorSet;
        String size = "";
        boolean sizeSet;
        OptionsMessage child = null;
        boolean childSet;
        int rank = 0;
        boolean rankSet;
        private int memoizedSize = -1;

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasId()) output.writeUInt32(1, id);
            if (hasName()) output.writeString(2, name);
            if (hasTitle()) output.writeString(3, title);
            if (hasBody()) output.writeString(4, body);
            if (hasCount()) output.writeInt32(5, count);
            if (hasTag()) output.writeString(6, tag);
            if (hasColor()) output.writeString(7, color);
            if (hasSize()) output.writeString(8, size);
            if (hasChild()) output.writeMessage(9, child);
            if (hasRank()) output.writeInt32(10, rank);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            if (hasId()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + CodedWriter.computeUInt32Size(id);
            if (hasName()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeStringSize(name);
            if (hasTitle()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(3, 0)) + CodedWriter.computeStringSize(title);
            if (hasBody()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(4, 0)) + CodedWriter.computeStringSize(body);
            // A non-negative int32 costs its varint length: 127 takes one byte and 128 takes two.
            // Any negative value is counted as 10 bytes.
            if (hasCount()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(5, 0)) + (count >= 0 ? CodedWriter.computeUInt32Size(count) : 10);
            if (hasTag()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(6, 0)) + CodedWriter.computeStringSize(tag);
            if (hasColor()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(7, 0)) + CodedWriter.computeStringSize(color);
            // this.size is required because the local accumulator named size shadows the string
            // field size; a bare size here would add the running total's own string length, which
            // does not compile.
            if (hasSize()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(8, 0)) + CodedWriter.computeStringSize(this.size);
            if (hasChild()) { int sz = child.computeSize(); size += CodedWriter.computeUInt32Size(WireFormat.makeTag(9, 0)) + CodedWriter.computeUInt32Size(sz) + sz; }
            if (hasRank()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(10, 0)) + (rank >= 0 ? CodedWriter.computeUInt32Size(rank) : 10);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    case 8: { id = input.readInt32(); idSet = true; break; }
                    case 18: { name = input.readString(); nameSet = true; break; }
                    case 26: { title = input.readString(); titleSet = true; break; }
                    case 34: { body = input.readString(); bodySet = true; break; }
                    case 40: { count = input.readInt32(); countSet = true; break; }
                    // this.tag is required because the local tag from readTag shadows the string
                    // field tag; a bare assignment would overwrite the loop's tag instead of the
                    // field.
                    case 50: { this.tag = input.readString(); tagSet = true; break; }
                    case 58: { color = input.readString(); colorSet = true; break; }
                    case 66: { size = input.readString(); sizeSet = true; break; }
                    // As with the other nested fields, a repeated field 9 replaces the earlier
                    // child rather than merging into it.
                    case 74: { OptionsMessage parsed = new OptionsMessage(); input.readMessage(parsed); childSet = true; child = parsed; break; }
                    case 80: { rank = input.readEnum(); rankSet = true; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasId() { return idSet; }
        public final boolean hasName() { return nameSet; }
        public final boolean hasTitle() { return titleSet; }
        public final boolean hasBody() { return bodySet; }
        public final boolean hasCount() { return countSet; }
        public final boolean hasTag() { return tagSet; }
        public final boolean hasColor() { return colorSet; }
        public final boolean hasSize() { return sizeSet; }
        public final boolean hasChild() { return childSet; }
        public final boolean hasRank() { return rankSet; }
    }

    /**
     * A bytes field at 1 and a nested OptionsMessage at 2.
     */
    public static final class EnvelopeMessage extends MessageBase {
        ByteData data = ByteData.EMPTY;
        boolean hasData;
        public OptionsMessage nested = null;
        private boolean hasNested;
        private int memoizedSize = -1;

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasData()) output.writeBytes(1, data);
            if (hasNested()) output.writeMessage(2, nested);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            if (hasData()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + (CodedWriter.computeUInt32Size(data.bytes.length) + data.bytes.length);
            // The nested size is the tag, a length prefix and the body; the child's computeSize
            // runs first so the prefix matches its current fields.
            if (hasNested()) { int sz = nested.computeSize(); size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeUInt32Size(sz) + sz; }
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    case 10: { ByteData raw = input.readBytes(); hasData = true; data = raw; break; }
                    case 18: { OptionsMessage parsed = new OptionsMessage(); input.readMessage(parsed); hasNested = true; nested = parsed; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasData() { return hasData; }
        public final boolean hasNested() { return hasNested; }
    }

    /**
     * A bool at field 1 followed by three strings at 2 to 4.
     */
    public static final class StatusMessage extends MessageBase {
        private boolean flag = false;
        private boolean flagSet;
        public String label = "";
        private boolean labelSet;
        public String detail = "";
        private boolean detailSet;
        private String note = "";
        private boolean noteSet;
        private int memoizedSize = -1;
        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasFlag()) output.writeBool(1, getFlag());
            if (hasLabel()) output.writeString(2, label);
            if (hasDetail()) output.writeString(3, detail);
            if (hasNote()) output.writeString(4, note);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            // A bool always takes one value byte, so this field costs its tag plus 1.
            if (hasFlag()) { getFlag(); size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + 1; }
            if (hasLabel()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeStringSize(label);
            if (hasDetail()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(3, 0)) + CodedWriter.computeStringSize(detail);
            if (hasNote()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(4, 0)) + CodedWriter.computeStringSize(note);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    // Tag 8 is field 1 as a varint; the string fields follow at 18, 26 and 34.
                    case 8: { flag = input.readBool(); flagSet = true; break; }
                    case 18: { label = input.readString(); labelSet = true; break; }
                    case 26: { detail = input.readString(); detailSet = true; break; }
                    case 34: { note = input.readString(); noteSet = true; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean getFlag() { return flag; }
        public final boolean hasFlag() { return flagSet; }
        public final boolean hasLabel() { return labelSet; }
        public final boolean hasDetail() { return detailSet; }
        public final boolean hasNote() { return noteSet; }
    }

    /**
     * A bool at field 1 and three int32 values at fields 3, 4 and 5. No case handles field 2, so
     * tag 16 goes to parseUnknownField.
     */
    public static final class OptionsMessage extends MessageBase {
        /**
         * The presence flag for enabled is flagSet: hasFlag reports it and isEnabled reads the
         * value.
         */
        private boolean enabled = false;
        private boolean flagSet;
        public int priority = 0;
        public boolean prioritySet;
        public int rank = 0;
        private boolean rankSet;
        int weight = 0;
        private boolean weightSet;
        private int memoizedSize = -1;
        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasFlag()) output.writeBool(1, isEnabled());
            if (hasPriority()) output.writeInt32(3, priority);
            if (hasRank()) output.writeInt32(4, rank);
            if (hasWeight()) output.writeInt32(5, weight);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            if (hasFlag()) { isEnabled(); size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + 1; }
            if (hasPriority()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(3, 0)) + (priority >= 0 ? CodedWriter.computeUInt32Size(priority) : 10);
            if (hasRank()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(4, 0)) + (rank >= 0 ? CodedWriter.computeUInt32Size(rank) : 10);
            if (hasWeight()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(5, 0)) + (weight >= 0 ? CodedWriter.computeUInt32Size(weight) : 10);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    case 8: { enabled = input.readBool(); flagSet = true; break; }
                    // Tags 24, 32 and 40 are fields 3, 4 and 5 with wire type 0.
                    case 24: { priority = input.readInt32(); prioritySet = true; break; }
                    case 32: { rank = input.readInt32(); rankSet = true; break; }
                    case 40: { weight = input.readInt32(); weightSet = true; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean isEnabled() { return enabled; }
        public final boolean hasFlag() { return flagSet; }
        public final boolean hasPriority() { return prioritySet; }
        public final boolean hasRank() { return rankSet; }
        public final boolean hasWeight() { return weightSet; }
    }

    /**
     * Eleven fields, with an int64 timestamp at field 2 and the rest int32 or string.
     */
    public static final class SettingsMessage extends MessageBase {
        public int version = 0;
        public boolean versionSet;
        long timestamp = 0;
        boolean timestampSet;
        String author = "";
        boolean authorSet;
        String theme = "";
        boolean themeSet;
        public String locale = "";
        boolean localeSet;
        public String zone = "";
        public boolean zoneSet;
        public String region = "";
        boolean regionSet;
        int mode = 0;
        boolean modeSet;
        /**
         * level starts at 1 rather than 0 and is written only when levelSet is true, so a freshly
         * constructed reader reports 1 for an absent field 8.
         */
        private int level = 1;
        private boolean levelSet;
        public int limit = 0;
        private boolean limitSet;
        public String note = "";
        private boolean noteSet;
        int memoizedSize = -1;

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasVersion()) output.writeInt32(1, version);
            // The tag and value are written as raw varints: tag 16 is field 2 with wire type 0,
            // matching case 16 in mergeFrom. computeSize counts the value with computeInt64Size.
            if (hasTimestamp()) { output.writeRawVarint(WireFormat.makeTag(2, 0)); output.writeRawVarint64(timestamp); }
            if (hasAuthor()) output.writeString(3, author);
            if (hasTheme()) output.writeString(4, theme);
            // Output follows field number, not declaration order: locale is 5, region 6 and zone
            // 7.
            if (hasLocale()) output.writeString(5, locale);
            if (hasRegion()) output.writeString(6, region);
            if (hasZone()) output.writeString(7, zone);
            if (hasLevel()) output.writeInt32(8, level);
            if (hasMode()) output.writeInt32(9, mode);
            if (hasLimit()) output.writeInt32(10, limit);
            if (hasNote()) output.writeString(11, note);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            if (hasVersion()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + (version >= 0 ? CodedWriter.computeUInt32Size(version) : 10);
            if (hasTimestamp()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeInt64Size(timestamp);
            if (hasAuthor()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(3, 0)) + CodedWriter.computeStringSize(author);
            if (hasTheme()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(4, 0)) + CodedWriter.computeStringSize(theme);
            if (hasLocale()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(5, 0)) + CodedWriter.computeStringSize(locale);
            if (hasRegion()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(6, 0)) + CodedWriter.computeStringSize(region);
            if (hasZone()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(7, 0)) + CodedWriter.computeStringSize(zone);
            if (hasLevel()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(8, 0)) + (level >= 0 ? CodedWriter.computeUInt32Size(level) : 10);
            if (hasMode()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(9, 0)) + (mode >= 0 ? CodedWriter.computeUInt32Size(mode) : 10);
            if (hasLimit()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(10, 0)) + (limit >= 0 ? CodedWriter.computeUInt32Size(limit) : 10);
            if (hasNote()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(11, 0)) + CodedWriter.computeStringSize(note);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    case 8: { version = input.readInt32(); versionSet = true; break; }
                    // readInt64 keeps the full 64-bit value; the int32 fields here go through
                    // readInt32.
                    case 16: { timestamp = input.readInt64(); timestampSet = true; break; }
                    case 26: { author = input.readString(); authorSet = true; break; }
                    case 34: { theme = input.readString(); themeSet = true; break; }
                    case 42: { locale = input.readString(); localeSet = true; break; }
                    case 50: { region = input.readString(); regionSet = true; break; }
                    case 58: { zone = input.readString(); zoneSet = true; break; }
                    case 64: { level = input.readInt32(); levelSet = true; break; }
                    case 72: { mode = input.readInt32(); modeSet = true; break; }
                    case 80: { limit = input.readInt32(); limitSet = true; break; }
                    case 90: { note = input.readString(); noteSet = true; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasVersion() { return versionSet; }
        public final boolean hasTimestamp() { return timestampSet; }
        public final boolean hasAuthor() { return authorSet; }
        public final boolean hasTheme() { return themeSet; }
        public final boolean hasLocale() { return localeSet; }
        public final boolean hasRegion() { return regionSet; }
        public final boolean hasZone() { return zoneSet; }
        public final boolean hasLevel() { return levelSet; }
        public final boolean hasMode() { return modeSet; }
        public final boolean hasLimit() { return limitSet; }
        public final boolean hasNote() { return noteSet; }
    }

    /**
     * Two strings, int64 start and end at fields 3 and 4, a bool at 5 and an int32 count at 6.
     */
    public static final class RecordMessage extends MessageBase {
        public String name = "";
        private boolean nameSet;
        public String label = "";
        private boolean labelSet;
        public long start = 0L;
        private boolean startSet;
        public long end = 0L;
        private boolean endSet;
        private boolean flag = false;
        private boolean flagSet;
        public int count = 0;
        private boolean countSet;
        private int memoizedSize = -1;
        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            if (hasName()) output.writeString(1, name);
            if (hasLabel()) output.writeString(2, label);
            if (hasStart()) output.writeInt64(3, start);
            if (hasEnd()) output.writeInt64(4, end);
            if (hasFlag()) output.writeBool(5, getFlag());
            if (hasCount()) output.writeInt32(6, count);
        }
        @Override
        public final int computeSize() {
            int size = 0;
            if (hasName()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(1, 0)) + CodedWriter.computeStringSize(name);
            if (hasLabel()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(2, 0)) + CodedWriter.computeStringSize(label);
            if (hasStart()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(3, 0)) + CodedWriter.computeInt64Size(start);
            if (hasEnd()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(4, 0)) + CodedWriter.computeInt64Size(end);
            // The bool costs its tag plus one value byte.
            if (hasFlag()) { getFlag(); size += CodedWriter.computeUInt32Size(WireFormat.makeTag(5, 0)) + 1; }
            if (hasCount()) size += CodedWriter.computeUInt32Size(WireFormat.makeTag(6, 0)) + (count >= 0 ? CodedWriter.computeUInt32Size(count) : 10);
            memoizedSize = size; return size;
        }
        @Override
        public final MessageBase mergeFrom(CodedReader input) {
            while (true) {
                int tag = input.readTag(); if (tag == 0) return this;
                switch (tag) {
                    case 10: { name = input.readString(); nameSet = true; break; }
                    case 18: { label = input.readString(); labelSet = true; break; }
                    // Tags 24 and 32 are fields 3 and 4 read as varint int64.
                    case 24: { start = input.readInt64(); startSet = true; break; }
                    case 32: { end = input.readInt64(); endSet = true; break; }
                    case 40: { flag = input.readBool(); flagSet = true; break; }
                    case 48: { count = input.readInt32(); countSet = true; break; }
                    default: if (!parseUnknownField(input, tag)) return this;
                }
            }
        }
        @Override
        public final int getSerializedSize() { int size = memoizedSize; if (size < 0) { computeSize(); size = memoizedSize; } return size; }
        public final boolean hasName() { return nameSet; }
        public final boolean hasLabel() { return labelSet; }
        public final boolean hasStart() { return startSet; }
        public final boolean hasEnd() { return endSet; }
        public final boolean getFlag() { return flag; }
        public final boolean hasFlag() { return flagSet; }
        public final boolean hasCount() { return countSet; }
    }

    /** The TBH votes for the account not read yet (the tbh store's). */
    public final rx.Observable<java.util.List<TbhFeedItem>> unread() {
        return PutongApp.data.tbh.unread();
    }
}
