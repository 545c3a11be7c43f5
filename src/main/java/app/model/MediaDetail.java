/*
 * Holds the details of one media entry as eight strings, a nested MusicInfo and a favor flag, and
 * converts them to and from a tagged binary form (fields 51 to 60) and JSON. copy, toMessageNano
 * and clone return a copy with its own MusicInfo. onStartObject and the binary reader both turn
 * missing strings into "" and a missing audio into MusicInfo.create(). hashCode and equals cover
 * the same ten fields, and hashCode caches its result. favor is written in both forms even when
 * false, and the size method stores its total in cachedSize.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MediaDetail extends BaseMessage implements Cloneable, Serializable {
    public String cover;
    public String describe;
    public String id;
    public String name;
    public String owner;
    public String status;
    public String source;
    public String type;
    public MusicInfo audio;
    public int level = 1;
    public boolean favor = false;

    /**
     * Strings are immutable and shared, while audio gets its own copy, so changing the copy's
     * MusicInfo leaves this one alone; a null audio stays null.
     */
    public final MediaDetail copy() {
        MediaDetail copy = new MediaDetail();
        copy.id = this.id;
        copy.name = this.name;
        copy.describe = this.describe;
        copy.owner = this.owner;
        copy.type = this.type;
        copy.cover = this.cover;
        copy.status = this.status;
        if (this.audio != null) {
            copy.audio = this.audio.copy();
        }
        copy.favor = this.favor;
        copy.source = this.source;
        return copy;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    /**
     * Fills each null string with "" and a null audio with MusicInfo.create(), the same defaults
     * the binary reader applies before it returns; favor keeps its value.
     */
    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.name == null) {
            this.name = "";
        }
        if (this.describe == null) {
            this.describe = "";
        }
        if (this.owner == null) {
            this.owner = "";
        }
        if (this.type == null) {
            this.type = "";
        }
        if (this.cover == null) {
            this.cover = "";
        }
        if (this.status == null) {
            this.status = "";
        }
        if (this.audio == null) {
            this.audio = MusicInfo.create();
        }
        if (this.source == null) {
            this.source = "";
        }
    }

    /**
     * The JSON text comes from jsonAdapter below, whose writeField fixes the field order.
     */
    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    /**
     * A cached 0 counts as not yet computed. Fields then enter in a fixed order, id through
     * source, each as result*41 plus its hash, with null counting as 0.
     */
    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash != 0) {
            return hash;
        }
        int i;
        int result = (this.id != null ? this.id.hashCode() : 0);
        if (this.name != null) {
            i = this.name.hashCode();
        } else {
            i = 0;
        }
        result = (result * 41) + i;
        String str = this.describe;
        if (str != null) {
            i = this.describe.hashCode();
        } else {
            i = 0;
        }
        // i and result swap roles from step to step here, but the running value is still the same
        // result*41 + fieldHash chain.
        i = (result * 41) + i;
        str = this.owner;
        if (str != null) {
            result = this.owner.hashCode();
        } else {
            result = 0;
        }
        result = (i * 41) + result;
        str = this.type;
        if (str != null) {
            i = this.type.hashCode();
        } else {
            i = 0;
        }
        i = (result * 41) + i;
        str = this.cover;
        if (str != null) {
            result = this.cover.hashCode();
        } else {
            result = 0;
        }
        result = (i * 41) + result;
        str = this.status;
        if (str != null) {
            i = this.status.hashCode();
        } else {
            i = 0;
        }
        i = (result * 41) + i;
        MusicInfo musicInfo = this.audio;
        if (musicInfo != null) {
            result = this.audio.hashCode();
        } else {
            result = 0;
        }
        // Multiplying by 41 readies the slot for favor, which adds 1231 when true and 1237 when
        // false, the same values Boolean.hashCode uses.
        result = ((i * 41) + result) * 41;
        if (this.favor) {
            i = 1231;
        } else {
            i = 1237;
        }
        result += i;
        result *= 41;
        if (this.source != null) {
            i = this.source.hashCode();
        } else {
            i = 0;
        }
        // Example: with every reference field null and favor false, the chain stays 0 until favor
        // adds 1237; source then gives 1237*41 + 0 = 50717, which is stored.
        hash = result + i;
        this.hashCode = hash;
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaDetail)) {
            return false;
        }
        MediaDetail other = (MediaDetail) obj;
        // favor is compared with ==, and the other nine fields through equals2.
        if (equals2(this.id, other.id) && equals2(this.name, other.name) && equals2(this.describe, other.describe) && equals2(this.owner, other.owner) && equals2(this.type, other.type) && equals2(this.cover, other.cover) && equals2(this.status, other.status) && equals2(this.audio, other.audio) && this.favor == other.favor && equals2(this.source, other.source)) {
            return true;
        } else {
            return false;
        }
    }

    public static ProtoAdapter2<MediaDetail> parser = new CachedSizeAdapter() {
        {
            // Wire type 2: an embedded MediaDetail is length-delimited.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            MediaDetail value = (MediaDetail) object;
            int totalSize = 0;
            if (value.id != null) {
                int length = ProtoWriter2.encodedLength(value.id);
                // Each present string adds its tag, a varint length and its encoded bytes; the
                // first uses = because totalSize is still 0. Field 51 gives tag 408, which takes
                // two varint bytes, so an id of 3 encoded bytes adds 2 + 1 + 3 = 6.
                totalSize = (0 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(51, 0))) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.name != null) {
                int length = ProtoWriter2.encodedLength(value.name);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(52, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.describe != null) {
                int length = ProtoWriter2.encodedLength(value.describe);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(53, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.owner != null) {
                int length = ProtoWriter2.encodedLength(value.owner);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(54, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.type != null) {
                int length = ProtoWriter2.encodedLength(value.type);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(55, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.cover != null) {
                int length = ProtoWriter2.encodedLength(value.cover);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(56, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.status != null) {
                int length = ProtoWriter2.encodedLength(value.status);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(57, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.audio != null) {
                MusicInfo audio = value.audio;
                // audio is sized as an embedded message: its size from MusicInfo.SCHEMA, a varint
                // of that size and the field 58 tag. Wire type 0 is passed only to measure the
                // tag; it sits in the low three bits, so field 58 takes two bytes either way.
                int tMsgSize = MusicInfo.SCHEMA.computeSizeNoTag(audio);
                totalSize += (ProtoWriter2.computeUInt32SizeNoTag(tMsgSize) + tMsgSize) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(58, 0));
            }
            // The field 59 tag is counted even when favor is false, because write always calls
            // writeBool; its one-byte value is added below.
            totalSize += 0 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(59, 0));
            if (value.source != null) {
                int length = ProtoWriter2.encodedLength(value.source);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(60, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            // The extra byte is the encoded favor flag.
            value.cachedSize = totalSize + 1;
            return value.cachedSize;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            MediaDetail value = (MediaDetail) object;
            // Fields go out in order 51 to 60, each string only when non-null; after read or
            // onStartObject none is null, so all of them are written.
            if (value.id != null) {
                output.writeString(51, value.id);
            }
            if (value.name != null) {
                output.writeString(52, value.name);
            }
            if (value.describe != null) {
                output.writeString(53, value.describe);
            }
            if (value.owner != null) {
                output.writeString(54, value.owner);
            }
            if (value.type != null) {
                output.writeString(55, value.type);
            }
            if (value.cover != null) {
                output.writeString(56, value.cover);
            }
            if (value.status != null) {
                output.writeString(57, value.status);
            }
            if (value.audio != null) {
                // audio goes out as a nested length-delimited message through MusicInfo.SCHEMA.
                output.writeMessage(58, value.audio, MusicInfo.SCHEMA);
            }
            // Written unconditionally, matching the tag counted in computeSizeNoTag.
            output.writeBool(59, value.favor);
            if (value.source != null) {
                output.writeString(60, value.source);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            MediaDetail mediaDetail = new MediaDetail();
            // Reading stops at the end of input; an unknown tag is skipped.
            while (true) {
                // Tags are field<<3 | wire type: 410 is field 51 as a string (51*8 + 2), up to 482
                // for field 60. 472 is field 59 as a varint (59*8 + 0), the favor flag.
                switch (input.readTag()) {
                    // End of input and a group end run the same defaulting, so the two blocks
                    // must be kept identical. A missing audio becomes MusicInfo.create(), and a
                    // missing favor stays false.
                    case 0:
                        if (mediaDetail.id == null) {
                            mediaDetail.id = "";
                        }
                        if (mediaDetail.name == null) {
                            mediaDetail.name = "";
                        }
                        if (mediaDetail.describe == null) {
                            mediaDetail.describe = "";
                        }
                        if (mediaDetail.owner == null) {
                            mediaDetail.owner = "";
                        }
                        if (mediaDetail.type == null) {
                            mediaDetail.type = "";
                        }
                        if (mediaDetail.cover == null) {
                            mediaDetail.cover = "";
                        }
                        if (mediaDetail.status == null) {
                            mediaDetail.status = "";
                        }
                        if (mediaDetail.audio == null) {
                            mediaDetail.audio = MusicInfo.create();
                        }
                        if (mediaDetail.source == null) {
                            mediaDetail.source = "";
                        }
                        return mediaDetail;
                    case 410:
                        mediaDetail.id = input.readString();
                        // break leaves only the switch, so the while loop reads the next tag; only
                        // the return statements end the loop.
                        break;
                    case 418:
                        mediaDetail.name = input.readString();
                        break;
                    case 426:
                        mediaDetail.describe = input.readString();
                        break;
                    case 434:
                        mediaDetail.owner = input.readString();
                        break;
                    case 442:
                        mediaDetail.type = input.readString();
                        break;
                    case 450:
                        mediaDetail.cover = input.readString();
                        break;
                    case 458:
                        mediaDetail.status = input.readString();
                        break;
                    case 466:
                        // A repeated field 58 replaces the earlier audio rather than merging into
                        // it.
                        mediaDetail.audio = input.readMessage(MusicInfo.SCHEMA);
                        break;
                    case 472:
                        mediaDetail.favor = input.readBool();
                        break;
                    case 482:
                        mediaDetail.source = input.readString();
                        break;
                    // The unknown tag's payload is skipped here.
                    default:
                        // When skipField returns true the loop goes on; on false the object gets
                        // the same defaults as at end of input and is returned.
                        if (input.skipField()) break;
                        if (mediaDetail.id == null) {
                            mediaDetail.id = "";
                        }
                        if (mediaDetail.name == null) {
                            mediaDetail.name = "";
                        }
                        if (mediaDetail.describe == null) {
                            mediaDetail.describe = "";
                        }
                        if (mediaDetail.owner == null) {
                            mediaDetail.owner = "";
                        }
                        if (mediaDetail.type == null) {
                            mediaDetail.type = "";
                        }
                        if (mediaDetail.cover == null) {
                            mediaDetail.cover = "";
                        }
                        if (mediaDetail.status == null) {
                            mediaDetail.status = "";
                        }
                        if (mediaDetail.audio == null) {
                            mediaDetail.audio = MusicInfo.create();
                        }
                        if (mediaDetail.source == null) {
                            mediaDetail.source = "";
                        }
                        return mediaDetail;
                }
            }
        }
    };
    /**
     * newMessage supplies the empty target that readField fills; writeField emits the fields in
     * the same order as the binary writer.
     */
    public static JsonAdapter<MediaDetail> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new MediaDetail();
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            // Only non-null fields are written, apart from favor, which is always written.
            MediaDetail value = (MediaDetail) message;
            if (value.id != null) {
                writer.writeString("id", value.id);
            }
            if (value.name != null) {
                writer.writeString("name", value.name);
            }
            if (value.describe != null) {
                writer.writeString("describe", value.describe);
            }
            if (value.owner != null) {
                // owner goes through JsonConverters.userConverter rather than writeString, and
                // readField reads it back with the same converter.
                writer.name("owner");
                JsonConverters.userConverter.write(value.owner, writer, true);
            }
            if (value.type != null) {
                writer.writeString("type", value.type);
            }
            if (value.cover != null) {
                writer.writeString("cover", value.cover);
            }
            if (value.status != null) {
                writer.writeString("status", value.status);
            }
            if (value.audio != null) {
                writer.name("audio");
                // audio is written through MusicInfo.JSON_MAPPER, which readField also uses to
                // read it back.
                MusicInfo.JSON_MAPPER.write(value.audio, writer, true);
            }
            writer.name("favor");
            writer.writeBoolean(value.favor);
            if (value.source != null) {
                writer.writeString("source", value.source);
            }
        }

        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            // The name is mapped in two steps: the first switch turns it into an index 0 to 9 by
            // its hashCode, and the second reads the value into that field. Each case also checks
            // equals, so a different name with the same hash keeps index -1. A name not listed
            // reaches the default case, which returns without reading from reader.
            MediaDetail mediaDetail = (MediaDetail) message;
            // -1 means no field matched.
            byte fieldIndex = -1;
            switch (fieldName.hashCode()) {
                case 1018214091:
                    if (fieldName.equals("describe")) {
                        fieldIndex = (byte) 2;
                        break;
                    }
                    break;
                case 97205822:
                    if (fieldName.equals("favor")) {
                        fieldIndex = (byte) 8;
                        break;
                    }
                    break;
                case -896505829:
                    if (fieldName.equals("source")) {
                        fieldIndex = (byte) 9;
                        break;
                    }
                    break;
                case 93166550:
                    if (fieldName.equals("audio")) {
                        fieldIndex = (byte) 7;
                        break;
                    }
                    break;
                case -892481550:
                    if (fieldName.equals("status")) {
                        fieldIndex = (byte) 6;
                        break;
                    }
                    break;
                case 94852023:
                    if (fieldName.equals("cover")) {
                        fieldIndex = (byte) 5;
                        break;
                    }
                    break;
                case 3355:
                    if (fieldName.equals("id")) {
                        fieldIndex = (byte) 0;
                        break;
                    }
                    break;
                case 3373707:
                    if (fieldName.equals("name")) {
                        fieldIndex = (byte) 1;
                        break;
                    }
                    break;
                case 3575610:
                    if (fieldName.equals("type")) {
                        fieldIndex = (byte) 4;
                        break;
                    }
                    break;
                case 106164915:
                    if (fieldName.equals("owner")) {
                        fieldIndex = (byte) 3;
                        break;
                    }
                    break;
            }
            switch (fieldIndex) {
                case 0:
                    mediaDetail.id = reader.nextString();
                    return;
                case 1:
                    mediaDetail.name = reader.nextString();
                    return;
                case 2:
                    mediaDetail.describe = reader.nextString();
                    return;
                case 3:
                    mediaDetail.owner = JsonConverters.userConverter.read(reader, path);
                    return;
                case 4:
                    mediaDetail.type = reader.nextString();
                    return;
                case 5:
                    mediaDetail.cover = reader.nextString();
                    return;
                case 6:
                    mediaDetail.status = reader.nextString();
                    return;
                case 7:
                    mediaDetail.audio = MusicInfo.JSON_MAPPER.read(reader, path);
                    return;
                case 8:
                    // favor is read with nextBoolean; every other field except owner and audio is
                    // read with nextString.
                    mediaDetail.favor = reader.nextBoolean();
                    return;
                case 9:
                    mediaDetail.source = reader.nextString();
                    return;
                default:
                    return;
            }
        }
    };
}
