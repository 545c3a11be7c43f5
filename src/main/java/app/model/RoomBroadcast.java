/*
 * Carries six string fields, three nested messages (gift, template, medal) and an int32 seq on
 * field numbers 51 to 60. PARSER converts them to and from protobuf wire bytes, and JSON_MAPPER
 * converts them to and from JSON. Both encoders treat a null field as absent and skip it; seq is
 * the exception and is always written. The binary reader leaves every string and nested message
 * non-null by filling in empty strings and default messages, and onStartObject applies the same
 * defaults to an existing instance. clone and toMessageNano both go through copy, which copies
 * each nested message and shares the strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class RoomBroadcast extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<RoomBroadcast> PARSER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object instance) {
            RoomBroadcast value = (RoomBroadcast) instance;
            int len;
            if (value.roomId != null) {
                // Field numbers of 51 and above give tags of at least 408, which need two varint
                // bytes. Wire type 0 is passed to makeTag rather than 2, but that cannot change
                // the byte count because only the low three bits differ. A roomId of "abc" costs 2
                // + 1 + 3 = 6 bytes: tag, length prefix and UTF-8 bytes.
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(51, 0));
                int byteArraySize = ProtoWriter2.utf8Length(value.roomId);
                len = tagSize + (ProtoWriter2.varint32Size(byteArraySize) + byteArraySize) + 0;
            } else {
                len = 0;
            }
            // seq is counted even when it is 0, to match write, which emits it unconditionally. A
            // negative seq takes 10 bytes, so seq = -1 with every other field null gives 2 + 10 =
            // 12.
            len += ProtoWriter2.varint32Size(WireFormat.makeTag(52, 0)) + (value.seq >= 0 ? ProtoWriter2.varint32Size(value.seq) : 10);
            if (value.userId != null) {
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(53, 0));
                int byteArraySize = ProtoWriter2.utf8Length(value.userId);
                len += tagSize + (ProtoWriter2.varint32Size(byteArraySize) + byteArraySize);
            }
            if (value.username != null) {
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(54, 0));
                int byteArraySize = ProtoWriter2.utf8Length(value.username);
                len += tagSize + (ProtoWriter2.varint32Size(byteArraySize) + byteArraySize);
            }
            if (value.value != null) {
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(55, 0));
                int byteArraySize = ProtoWriter2.utf8Length(value.value);
                len += tagSize + (ProtoWriter2.varint32Size(byteArraySize) + byteArraySize);
            }
            if (value.gift != null) {
                MediaItem messageValue = value.gift;
                // A nested message costs its own body size, plus a varint length prefix for that
                // size, plus the two-byte tag.
                int byteArraySize = MediaItem.schema.computeSizeNoTag(messageValue);
                len += ProtoWriter2.varint32Size(byteArraySize) + byteArraySize + ProtoWriter2.varint32Size(WireFormat.makeTag(56, 0));
            }
            if (value.template != null) {
                RecordFields messageValue2 = value.template;
                int byteArraySize = RecordFields.protoAdapter.computeSizeNoTag(messageValue2);
                len += ProtoWriter2.varint32Size(byteArraySize) + byteArraySize + ProtoWriter2.varint32Size(WireFormat.makeTag(57, 0));
            }
            if (value.h5 != null) {
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(58, 0));
                int byteArraySize = ProtoWriter2.utf8Length(value.h5);
                len += tagSize + (ProtoWriter2.varint32Size(byteArraySize) + byteArraySize);
            }
            if (value.liveId != null) {
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(59, 0));
                int byteArraySize = ProtoWriter2.utf8Length(value.liveId);
                len += tagSize + (ProtoWriter2.varint32Size(byteArraySize) + byteArraySize);
            }
            if (value.medal != null) {
                MedalBundle messageValue3 = value.medal;
                int byteArraySize = MedalBundle.SCHEMA.computeSizeNoTag(messageValue3);
                len += ProtoWriter2.varint32Size(byteArraySize) + byteArraySize + ProtoWriter2.varint32Size(WireFormat.makeTag(60, 0));
            }
            value.cachedSize = len;
            return len;
        }

        @Override
        public final void write(Object instance, ProtoWriter2 writer) {
            RoomBroadcast value = (RoomBroadcast) instance;
            // Fields are written in number order from 51 to 60. Each null check here mirrors one
            // in computeSizeNoTag, so the two methods must change together or the stored size will
            // not match the bytes written.
            if (value.roomId != null) {
                writer.writeString(51, value.roomId);
            }
            writer.writeInt32(52, value.seq);
            if (value.userId != null) {
                writer.writeString(53, value.userId);
            }
            if (value.username != null) {
                writer.writeString(54, value.username);
            }
            if (value.value != null) {
                writer.writeString(55, value.value);
            }
            if (value.gift != null) {
                writer.writeMessage(56, value.gift, MediaItem.schema);
            }
            if (value.template != null) {
                writer.writeMessage(57, value.template, RecordFields.protoAdapter);
            }
            if (value.h5 != null) {
                writer.writeString(58, value.h5);
            }
            if (value.liveId != null) {
                writer.writeString(59, value.liveId);
            }
            if (value.medal != null) {
                writer.writeMessage(60, value.medal, MedalBundle.SCHEMA);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            RoomBroadcast value = new RoomBroadcast();
            while (true) {
                // Each case label is the field number times 8 plus the wire type: 410 is field 51
                // length-delimited, 416 is field 52 as a varint, and so on in steps of 8 up to 482
                // for field 60. A matched field continues the loop, while break leaves the switch
                // and falls into the code below.
                switch (reader.readTag()) {
                    case 0:
                        break;
                    case 410:
                        value.roomId = reader.readString();
                        continue;
                    case 416:
                        value.seq = reader.readInt32();
                        continue;
                    case 426:
                        value.userId = reader.readString();
                        continue;
                    case 434:
                        value.username = reader.readString();
                        continue;
                    case 442:
                        value.value = reader.readString();
                        continue;
                    case 450:
                        value.gift = reader.readMessage(MediaItem.schema);
                        continue;
                    case 458:
                        value.template = reader.readMessage(RecordFields.protoAdapter);
                        continue;
                    case 466:
                        value.h5 = reader.readString();
                        continue;
                    case 474:
                        value.liveId = reader.readString();
                        continue;
                    case 482:
                        value.medal = reader.readMessage(MedalBundle.SCHEMA);
                        continue;
                    default:
                        break;
                }
                // End of message or unknown tag: fill in defaults for missing fields.
                if (value.roomId == null) {
                    value.roomId = "";
                }
                if (value.userId == null) {
                    value.userId = "";
                }
                if (value.username == null) {
                    value.username = "";
                }
                if (value.value == null) {
                    value.value = "";
                }
                if (value.gift == null) {
                    value.gift = MediaItem.newDefault();
                }
                if (value.template == null) {
                    value.template = RecordFields.newWithEmptyFields();
                }
                if (value.h5 == null) {
                    value.h5 = "";
                }
                if (value.liveId == null) {
                    value.liveId = "";
                }
                if (value.medal == null) {
                    value.medal = MedalBundle.newDefault();
                }
                return value;
            }
        }
    };
    public static JsonAdapter<RoomBroadcast> JSON_MAPPER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage instance, String name, JsonReader reader, String jsonName) {
            RoomBroadcast result = (RoomBroadcast) instance;
            // Unknown names fall to default and are ignored here. Nested objects are parsed by
            // their own type's JSON adapter, which is also given jsonName.
            switch (name) {
                case "roomId":
                    result.roomId = reader.readString();
                    return;
                case "seq":
                    result.seq = reader.readInt(0);
                    return;
                case "userId":
                    result.userId = reader.readString();
                    return;
                case "username":
                    result.username = reader.readString();
                    return;
                case "value":
                    result.value = reader.readString();
                    return;
                case "gift":
                    result.gift = MediaItem.jsonMapper.read(reader, jsonName);
                    return;
                case "template":
                    result.template = RecordFields.jsonAdapter.read(reader, jsonName);
                    return;
                case "h5":
                    result.h5 = reader.readString();
                    return;
                case "liveId":
                    result.liveId = reader.readString();
                    return;
                case "medal":
                    result.medal = MedalBundle.JSON_SCHEMA.read(reader, jsonName);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage instance, JsonWriter writer) throws JsonException {
            RoomBroadcast result = (RoomBroadcast) instance;
            // Null fields are left out of the JSON object rather than written as null, while seq
            // always appears, mirroring the binary writer.
            if (result.roomId != null) {
                writer.writeStringField("roomId", result.roomId);
            }
            writer.writeName("seq");
            writer.writeInt(result.seq);
            if (result.userId != null) {
                writer.writeStringField("userId", result.userId);
            }
            if (result.username != null) {
                writer.writeStringField("username", result.username);
            }
            if (result.value != null) {
                writer.writeStringField("value", result.value);
            }
            if (result.gift != null) {
                writer.writeName("gift");
                MediaItem.jsonMapper.write(result.gift, writer, true);
            }
            if (result.template != null) {
                writer.writeName("template");
                RecordFields.jsonAdapter.write(result.template, writer, true);
            }
            if (result.h5 != null) {
                writer.writeStringField("h5", result.h5);
            }
            if (result.liveId != null) {
                writer.writeStringField("liveId", result.liveId);
            }
            if (result.medal != null) {
                writer.writeName("medal");
                MedalBundle.JSON_SCHEMA.write(result.medal, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new RoomBroadcast();
        }
    };
    /**
     * Both adapters read and write these public fields directly. To the encoders a null string or
     * message means absent, while the binary reader never leaves one null.
     */
    public String roomId;
    public int seq;
    public RecordFields template;
    public String liveId;
    public String h5;
    public MediaItem gift;
    public MedalBundle medal;
    public String userId;
    public String username;
    public String value;

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Uses the same defaults as the binary reader, so a field added to the message needs its
     * default in both places for instances from either path to hold the same non-null values.
     */
    @Override
    public final void onStartObject() {
        if (this.roomId == null) {
            this.roomId = "";
        }
        if (this.userId == null) {
            this.userId = "";
        }
        if (this.username == null) {
            this.username = "";
        }
        if (this.value == null) {
            this.value = "";
        }
        if (this.gift == null) {
            this.gift = MediaItem.newDefault();
        }
        if (this.template == null) {
            this.template = RecordFields.newWithEmptyFields();
        }
        if (this.h5 == null) {
            this.h5 = "";
        }
        if (this.liveId == null) {
            this.liveId = "";
        }
        if (this.medal == null) {
            this.medal = MedalBundle.newDefault();
        }
    }

    @Override
    public final int hashCode() {
        int cachedSize = this.hashCode;
        if (cachedSize == 0) {
            // Mixes the ten fields in order with multiplier 41, counting a null as 0, and lets the
            // sum wrap in int arithmetic. For example, the seq term is multiplied by 41 eight more
            // times after it is added. The result is cached in the inherited hashCode field, with
            // 0 meaning not yet computed.
            cachedSize = (((((((((cachedSize * 41 + (this.roomId != null ? this.roomId.hashCode() : 0)) * 41 + this.seq) * 41
                    + (this.userId != null ? this.userId.hashCode() : 0)) * 41 + (this.username != null ? this.username.hashCode() : 0))
                    * 41 + (this.value != null ? this.value.hashCode() : 0)) * 41 + (this.gift != null ? this.gift.hashCode() : 0)) * 41
                    + (this.template != null ? this.template.hashCode() : 0)) * 41 + (this.h5 != null ? this.h5.hashCode() : 0)) * 41
                    + (this.liveId != null ? this.liveId.hashCode() : 0)) * 41 + (this.medal != null ? this.medal.hashCode() : 0);
            this.hashCode = cachedSize;
        }
        return cachedSize;
    }

    @Override
    public final boolean equals(Object _other) {
        if (_other == this) {
            return true;
        }
        if (_other instanceof RoomBroadcast) {
            RoomBroadcast other = (RoomBroadcast) _other;
            // Compares exactly the ten fields that hashCode mixes, so equal messages give equal
            // hashes. Nested messages are passed to equals2 just like the strings.
            if (!equals2(this.roomId, other.roomId) || this.seq != other.seq || !equals2(this.userId, other.userId) || !equals2(this.username, other.username) || !equals2(this.value, other.value) || !equals2(this.gift, other.gift) || !equals2(this.template, other.template) || !equals2(this.h5, other.h5) || !equals2(this.liveId, other.liveId) || !equals2(this.medal, other.medal)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Strings are shared by reference, since Java strings cannot be changed. Each non-null nested
     * message is replaced by the result of its own copy() rather than the same reference, and a
     * null nested message stays null in the copy.
     */
    public final RoomBroadcast copy() {
        RoomBroadcast m = new RoomBroadcast();
        m.roomId = this.roomId;
        m.seq = this.seq;
        m.userId = this.userId;
        m.username = this.username;
        m.value = this.value;
        if (this.gift != null) {
            m.gift = this.gift.copy();
        }
        if (this.template != null) {
            m.template = this.template.copy();
        }
        m.h5 = this.h5;
        m.liveId = this.liveId;
        if (this.medal != null) {
            m.medal = this.medal.copy();
        }
        return m;
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }
}
