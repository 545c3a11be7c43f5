/*
 * Represents a live room record (ids, anchor, stream links, counters, times, state and label
 * lists) and converts it to and from a protobuf-style binary form and JSON. The static block
 * builds DEFAULT_INSTANCE, then the binary codec and the JSON adapter, and both codecs walk the
 * same fields in field-number order 1 to 13. The binary reader and onStartObject fill null fields
 * with the same defaults, so a decoded or freshly defaulted room has no null id, refs, stream
 * urls, state, type or label lists. The snapshot and cover fields are never defaulted and may stay
 * null. The copy method backs both clone and toMessageNano, so each of those returns a separate
 * room object rather than this one.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveRoom extends BaseMessage implements Cloneable, Serializable {
    /**
     * Set once in the static block from a new room run through onStartObject, so it carries the
     * default values rather than nulls.
     */
    public static final LiveRoom DEFAULT_INSTANCE;
    /**
     * Assigned in the static block to a size-caching codec; the field is public and not final, so
     * reassigning it changes how every room is encoded and decoded.
     */
    public static ProtoAdapter2<LiveRoom> protoCodec;
    public static JsonAdapter<LiveRoom> jsonAdapter;
    public String id;
    public String name;
    /**
     * The copy method carries only the id and type of this ref and of anchor into fresh TypedRef
     * objects.
     */
    public TypedRef room;
    public TypedRef anchor;
    public LiveStreamUrls streamUrl;
    /**
     * This and memberCount are always encoded, as 8-byte doubles in the binary form and as JSON
     * numbers, even when they are 0.
     */
    public double rewardPoint;
    public double memberCount;
    public Media snapshot;
    /**
     * This and endTime are raw doubles in the binary form but go through the ISO date-time
     * converter in JSON.
     */
    public double startTime;
    public double endTime;
    /**
     * Defaults to entries[0] of the name schema; the binary form carries its code, and JSON
     * carries it through the name schema.
     */
    public LiveStatus state;
    public String type;
    public List<TemplateAttribute> basicLabels;
    public List<TemplateParam> specialLabels;
    /**
     * Not part of hashCode, equals, either codec or copy, so a copy or decoded room always has it
     * false.
     */
    public boolean selected = false;
    /** The room token a default room is entered with; like selected, kept out of the codecs. */
    public String remark;
    /** Whether the room was suggested on entry; like selected, kept out of the codecs. */
    public boolean initialized;
    /**
     * The cover picture the anchor set, with its review status. It travels in the JSON form (room
     * create and update send it) and in copies; the proto form and equals leave it out.
     */
    public MediaEntry cover;

    @Override
    public MessageNano clone() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.room == null) {
            this.room = TypedRef.createDefault();
        }
        if (this.anchor == null) {
            this.anchor = TypedRef.createDefault();
        }
        if (this.streamUrl == null) {
            this.streamUrl = LiveStreamUrls.createDefault();
        }
        if (this.state == null) {
            this.state = LiveStatus.nameSchema.entries[0];
        }
        if (this.type == null) {
            this.type = "";
        }
        if (this.basicLabels == null) {
            this.basicLabels = new ArrayList();
        }
        if (this.specialLabels == null) {
            this.specialLabels = new ArrayList();
        }
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Fields are folded in with multiplier 41, and a null field counts as 0. Because i
            // starts at 0, the first term is just the id's hash.
            int hashCode = (((i * 41 + (this.id != null ? this.id.hashCode() : 0)) * 41
                    + (this.room != null ? this.room.hashCode() : 0)) * 41
                    + (this.anchor != null ? this.anchor.hashCode() : 0)) * 41
                    + (this.streamUrl != null ? this.streamUrl.hashCode() : 0);
            // Each double is hashed from its bit pattern with the upper and lower 32-bit halves
            // XORed, in the same way as Double.hashCode.
            long doubleToLongBits = Double.doubleToLongBits(this.rewardPoint);
            long doubleToLongBits1 = Double.doubleToLongBits(this.memberCount);
            hashCode = ((hashCode * 41 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 41
                    + ((int) (doubleToLongBits1 ^ (doubleToLongBits1 >>> 32)))) * 41
                    + (this.snapshot != null ? this.snapshot.hashCode() : 0);
            long doubleToLongBits2 = Double.doubleToLongBits(this.startTime);
            hashCode = ((((hashCode * 41 + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 41
                    + (this.state != null ? this.state.hashCode() : 0)) * 41
                    + (this.type != null ? this.type.hashCode() : 0)) * 41
                    + (this.basicLabels != null ? this.basicLabels.hashCode() : 0)) * 41
                    + (this.specialLabels != null ? this.specialLabels.hashCode() : 0);
            // endTime is mixed in last, after the lists, so moving it changes every hash value
            // even though the set of fields stays the same.
            long doubleToLongBits3 = Double.doubleToLongBits(this.endTime);
            i = hashCode * 41 + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)));
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveRoom)) {
            return false;
        }
        LiveRoom liveRoom = (LiveRoom) obj;
        if (!(equals2(this.id, ((LiveRoom) obj).id) && equals2(this.room, liveRoom.room) && equals2(this.anchor, liveRoom.anchor) && equals2(this.streamUrl, liveRoom.streamUrl) && this.rewardPoint == liveRoom.rewardPoint && this.memberCount == liveRoom.memberCount && equals2(this.snapshot, liveRoom.snapshot) && this.startTime == liveRoom.startTime && equals2(this.state, liveRoom.state) && equals2(this.type, liveRoom.type) && equals2(this.basicLabels, liveRoom.basicLabels) && equals2(this.specialLabels, liveRoom.specialLabels) && this.endTime == liveRoom.endTime)) {
            z = false;
        }
        return z;
    }

    public final LiveRoom copy() {
        // Strings and state are shared, since strings are immutable. Refs, stream urls, snapshot,
        // labels and cover are rebuilt, and a null source field stays null in the copy.
        LiveRoom liveRoom = new LiveRoom();
        liveRoom.id = this.id;
        if (this.room != null) {
            // Only id and type are carried across; any other TypedRef data is not set on the new
            // ref.
            TypedRef room = this.room;
            TypedRef typedRef = new TypedRef();
            typedRef.id = room.id;
            typedRef.type = room.type;
            liveRoom.room = typedRef;
        }
        if (this.anchor != null) {
            TypedRef anchor = this.anchor;
            TypedRef typedRef = new TypedRef();
            typedRef.id = anchor.id;
            typedRef.type = anchor.type;
            liveRoom.anchor = typedRef;
        }
        if (this.streamUrl != null) {
            liveRoom.streamUrl = this.streamUrl.copy();
        }
        liveRoom.rewardPoint = this.rewardPoint;
        liveRoom.memberCount = this.memberCount;
        if (this.snapshot != null) {
            liveRoom.snapshot = this.snapshot.copy();
        }
        liveRoom.startTime = this.startTime;
        liveRoom.state = this.state;
        liveRoom.type = this.type;
        if (this.basicLabels != null) {
            // Each list goes through mapList with its copier instance, and only when it is
            // non-null.
            liveRoom.basicLabels = mapList(this.basicLabels, TemplateAttributeCopier.INSTANCE);
        }
        if (this.specialLabels != null) {
            liveRoom.specialLabels = mapList(this.specialLabels, TemplateParamCopier.INSTANCE);
        }
        liveRoom.endTime = this.endTime;
        // cover is copied even though equals and the binary codec leave it out, so a copy keeps
        // the cover picture for later JSON output.
        if (this.cover != null) {
            liveRoom.cover = this.cover.copy();
        }
        // selected, remark and initialized are not set, so the copy holds false, null and false
        // for them.
        return liveRoom;
    }

    public static LiveRoom createWithDefaults() {
        // The same path the static block uses to build DEFAULT_INSTANCE: a bare room followed by
        // onStartObject.
        LiveRoom liveRoom = new LiveRoom();
        liveRoom.onStartObject();
        return liveRoom;
    }

    public static LiveRoom createDefault() {
        // Returns a new defaulted room on each call, not DEFAULT_INSTANCE.
        return createWithDefaults();
    }

    /** The id of a label, as the label mappers take it. */
    static String attributeId(TemplateAttribute attribute) {
        return attribute.id;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    static {
        // DEFAULT_INSTANCE is assigned before either codec exists, so building it must not need
        // protoCodec or jsonAdapter.
        LiveRoom defaults = new LiveRoom();
        defaults.onStartObject();
        DEFAULT_INSTANCE = defaults;
        protoCodec = new CachedSizeAdapter() {
            {
                // Wire type 2 (length-delimited) is used when a room is embedded in another
                // message.
                this.wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(Object obj) {
                // Sums tag bytes, length prefix and payload for each field that write emits, and
                // stores the total in cachedSize. This must stay in step with write: a field added
                // to one needs the same tag and the same null check in the other.
                int size;
                int computeSizeNoTag;
                int i = 0;
                LiveRoom liveRoom = (LiveRoom) obj;
                if (liveRoom.id != null) {
                    String str = liveRoom.id;
                    int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                    computeSizeNoTag = ProtoWriter2.encodedLength(str);
                    // For example, an id of "abc" costs 1 tag byte, 1 length byte and 3 payload
                    // bytes, which is 5.
                    i = 0 + (tagSize + (computeSizeNoTag + ProtoWriter2.computeRawVarint32Size(computeSizeNoTag)));
                }
                if (liveRoom.room != null) {
                    TypedRef typedRef = liveRoom.room;
                    computeSizeNoTag = TypedRef.schema.computeSizeNoTag(typedRef);
                    // A nested message costs its own size, plus a varint holding that size, plus
                    // the tag.
                    i += computeSizeNoTag + (ProtoWriter2.computeRawVarint32Size(computeSizeNoTag) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)));
                }
                if (liveRoom.anchor != null) {
                    TypedRef typedRef2 = liveRoom.anchor;
                    computeSizeNoTag = TypedRef.schema.computeSizeNoTag(typedRef2);
                    i += computeSizeNoTag + (ProtoWriter2.computeRawVarint32Size(computeSizeNoTag) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)));
                }
                if (liveRoom.streamUrl != null) {
                    LiveStreamUrls liveStreamUrls = liveRoom.streamUrl;
                    computeSizeNoTag = LiveStreamUrls.protoAdapter.computeSizeNoTag(liveStreamUrls);
                    i += computeSizeNoTag + (ProtoWriter2.computeRawVarint32Size(computeSizeNoTag) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)));
                }
                // Fields 5 and 6 are counted unconditionally at 1 tag byte plus 8 bytes each,
                // which matches write emitting them even when they are zero.
                i = (i + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + 8)) + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + 8);
                if (liveRoom.snapshot != null) {
                    Media media = liveRoom.snapshot;
                    computeSizeNoTag = Media.PARSER.computeSizeNoTag(media);
                    i += computeSizeNoTag + (ProtoWriter2.computeRawVarint32Size(computeSizeNoTag) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)));
                }
                // Field 8, startTime, is also counted unconditionally. Together with 5, 6 and 13,
                // every room costs at least 36 bytes for its doubles.
                i += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0)) + 8;
                if (liveRoom.state != null) {
                    // For example, state code 3 costs 1 byte of value plus 1 tag byte, which is 2.
                    int i2 = liveRoom.state.code;
                    // negative codes are written as ten-byte varints
                    size = i2 >= 0 ? ProtoWriter2.computeRawVarint32Size(i2) : 10;
                    i += size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0));
                }
                if (liveRoom.type != null) {
                    String str2 = liveRoom.type;
                    computeSizeNoTag = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0));
                    size = ProtoWriter2.encodedLength(str2);
                    i += computeSizeNoTag + (ProtoWriter2.computeRawVarint32Size(size) + size);
                }
                if (liveRoom.basicLabels != null) {
                    List list = liveRoom.basicLabels;
                    ProtoAdapter2 messageCodec2 = TemplateAttribute.protoSchema;
                    // The list adapter is built on first use and stored on the shared schema, so
                    // later size, write and read calls reuse it.
                    if (messageCodec2.listAdapter == null) {
                        messageCodec2.listAdapter = new StringListAdapter(messageCodec2);
                    }
                    computeSizeNoTag = messageCodec2.listAdapter.computeSizeNoTag(list);
                    i += computeSizeNoTag + (ProtoWriter2.computeRawVarint32Size(computeSizeNoTag) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0)));
                }
                if (liveRoom.specialLabels != null) {
                    List list2 = liveRoom.specialLabels;
                    ProtoAdapter2 messageCodec22 = TemplateParam.protoSchema;
                    if (messageCodec22.listAdapter == null) {
                        messageCodec22.listAdapter = new StringListAdapter(messageCodec22);
                    }
                    computeSizeNoTag = messageCodec22.listAdapter.computeSizeNoTag(list2);
                    i += computeSizeNoTag + (ProtoWriter2.computeRawVarint32Size(computeSizeNoTag) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 0)));
                }
                i += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0)) + 8;
                // The cached total depends on fields that write reads again, so a field changed
                // between sizing and writing leaves the cached figure stale.
                liveRoom.cachedSize = i;
                return i;
            }

            @Override
            public final void write(Object obj, ProtoWriter2 protoWriter2) {
                List list;
                LiveRoom liveRoom = (LiveRoom) obj;
                if (liveRoom.id != null) {
                    protoWriter2.writeString(1, liveRoom.id);
                }
                if (liveRoom.room != null) {
                    protoWriter2.writeMessage(2, liveRoom.room, TypedRef.schema);
                }
                if (liveRoom.anchor != null) {
                    protoWriter2.writeMessage(3, liveRoom.anchor, TypedRef.schema);
                }
                if (liveRoom.streamUrl != null) {
                    protoWriter2.writeMessage(4, liveRoom.streamUrl, LiveStreamUrls.protoAdapter);
                }
                // The doubles are written even when 0 or unset, unlike the optional message and
                // string fields.
                protoWriter2.writeDouble(5, liveRoom.rewardPoint);
                protoWriter2.writeDouble(6, liveRoom.memberCount);
                if (liveRoom.snapshot != null) {
                    protoWriter2.writeMessage(7, liveRoom.snapshot, Media.PARSER);
                }
                protoWriter2.writeDouble(8, liveRoom.startTime);
                if (liveRoom.state != null) {
                    // Writes the state's code as an int32, and only when state is non-null.
                    protoWriter2.writeInt32(9, liveRoom.state.code);
                }
                if (liveRoom.type != null) {
                    protoWriter2.writeString(10, liveRoom.type);
                }
                if (liveRoom.basicLabels != null) {
                    list = liveRoom.basicLabels;
                    ProtoAdapter2 messageCodec2 = TemplateAttribute.protoSchema;
                    if (messageCodec2.listAdapter == null) {
                        messageCodec2.listAdapter = new StringListAdapter(messageCodec2);
                    }
                    // The whole label list goes out as a single field 11 through the list adapter,
                    // not one field per label.
                    protoWriter2.writeMessage(11, list, messageCodec2.listAdapter);
                }
                if (liveRoom.specialLabels != null) {
                    list = liveRoom.specialLabels;
                    ProtoAdapter2 messageCodec22 = TemplateParam.protoSchema;
                    if (messageCodec22.listAdapter == null) {
                        messageCodec22.listAdapter = new StringListAdapter(messageCodec22);
                    }
                    protoWriter2.writeMessage(12, list, messageCodec22.listAdapter);
                }
                protoWriter2.writeDouble(13, liveRoom.endTime);
            }

            @Override
            public final Object read(ProtoReader2 protoReader2) {
                LiveRoom liveRoom = new LiveRoom();
                while (true) {
                    switch (protoReader2.readTag()) {
                        case 0:
                            if (liveRoom.id == null) {
                                liveRoom.id = "";
                            }
                            if (liveRoom.room == null) {
                                liveRoom.room = TypedRef.createDefault();
                            }
                            if (liveRoom.anchor == null) {
                                liveRoom.anchor = TypedRef.createDefault();
                            }
                            if (liveRoom.streamUrl == null) {
                                liveRoom.streamUrl = LiveStreamUrls.createDefault();
                            }
                            if (liveRoom.state == null) {
                                liveRoom.state = LiveStatus.nameSchema.entries[0];
                            }
                            if (liveRoom.type == null) {
                                liveRoom.type = "";
                            }
                            if (liveRoom.basicLabels == null) {
                                liveRoom.basicLabels = new ArrayList();
                            }
                            if (liveRoom.specialLabels == null) {
                                liveRoom.specialLabels = new ArrayList();
                            }
                            return liveRoom;
                        // Tag values are field number shifted left by 3, combined with the wire
                        // type: 10 is field 1 with wire type 2 (length-delimited).
                        case 10:
                            liveRoom.id = protoReader2.readString();
                            break;
                        case 18:
                            liveRoom.room = protoReader2.readMessage(TypedRef.schema);
                            break;
                        case 26:
                            liveRoom.anchor = protoReader2.readMessage(TypedRef.schema);
                            break;
                        case 34:
                            liveRoom.streamUrl = protoReader2.readMessage(LiveStreamUrls.protoAdapter);
                            break;
                        // 41 is field 5 with wire type 1 (fixed64). The 8 little-endian bytes are
                        // read as raw bits and turned back into a double.
                        case 41:
                            liveRoom.rewardPoint = Double.longBitsToDouble(protoReader2.readRawLittleEndian64());
                            break;
                        case 49:
                            liveRoom.memberCount = Double.longBitsToDouble(protoReader2.readRawLittleEndian64());
                            break;
                        case 58:
                            liveRoom.snapshot = protoReader2.readMessage(Media.PARSER);
                            break;
                        case 65:
                            liveRoom.startTime = Double.longBitsToDouble(protoReader2.readRawLittleEndian64());
                            break;
                        // 72 is field 9 with wire type 0 (varint).
                        case 72:
                            // the lookup table is offset by one from the wire code
                            int stateIndex = protoReader2.readInt32() + 1;
                            // An index outside the table is skipped, which leaves state as it was.
                            // If no valid state arrives, it is defaulted to entries[0] when the
                            // loop ends. For example, a code of -1 gives index 0.
                            if (stateIndex >= 0 && stateIndex < LiveStatus.values.length) {
                                liveRoom.state = LiveStatus.values[stateIndex];
                            }
                            break;
                        case 82:
                            liveRoom.type = protoReader2.readString();
                            break;
                        // A repeated field 11 or 12 replaces the earlier list rather than
                        // appending to it.
                        case 90:
                            ProtoAdapter2 messageCodec2 = TemplateAttribute.protoSchema;
                            if (messageCodec2.listAdapter == null) {
                                messageCodec2.listAdapter = new StringListAdapter(messageCodec2);
                            }
                            liveRoom.basicLabels = (List) protoReader2.readMessage(messageCodec2.listAdapter);
                            break;
                        case 98:
                            ProtoAdapter2 messageCodec22 = TemplateParam.protoSchema;
                            if (messageCodec22.listAdapter == null) {
                                messageCodec22.listAdapter = new StringListAdapter(messageCodec22);
                            }
                            liveRoom.specialLabels = (List) protoReader2.readMessage(messageCodec22.listAdapter);
                            break;
                        case 105:
                            liveRoom.endTime = Double.longBitsToDouble(protoReader2.readRawLittleEndian64());
                            break;
                        default:
                            // Any tag without a case, field 14 for example, ends the read here
                            // with the fields read so far plus defaults.
                            if (liveRoom.id == null) {
                                liveRoom.id = "";
                            }
                            if (liveRoom.room == null) {
                                liveRoom.room = TypedRef.createDefault();
                            }
                            if (liveRoom.anchor == null) {
                                liveRoom.anchor = TypedRef.createDefault();
                            }
                            if (liveRoom.streamUrl == null) {
                                liveRoom.streamUrl = LiveStreamUrls.createDefault();
                            }
                            if (liveRoom.state == null) {
                                liveRoom.state = LiveStatus.nameSchema.entries[0];
                            }
                            if (liveRoom.type == null) {
                                liveRoom.type = "";
                            }
                            if (liveRoom.basicLabels == null) {
                                liveRoom.basicLabels = new ArrayList();
                            }
                            if (liveRoom.specialLabels == null) {
                                liveRoom.specialLabels = new ArrayList();
                            }
                            return liveRoom;
                    }
                }
            }
        };
        // Maps the same fields to named JSON members. Unlike the binary codec, it also carries
        // cover.
        jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
                LiveRoom liveRoom = (LiveRoom) jsonMessage;
                // String and nested members are written only when non-null, so a null id or room
                // is absent from the output rather than written as null.
                if (liveRoom.id != null) {
                    jsonWriter.writeStringField("id", liveRoom.id);
                }
                if (liveRoom.room != null) {
                    jsonWriter.writeFieldName("room");
                    TypedRef.jsonConverter.write(liveRoom.room, jsonWriter, true);
                }
                if (liveRoom.anchor != null) {
                    jsonWriter.writeFieldName("anchor");
                    TypedRef.jsonConverter.write(liveRoom.anchor, jsonWriter, true);
                }
                if (liveRoom.streamUrl != null) {
                    jsonWriter.writeFieldName("streamUrl");
                    LiveStreamUrls.jsonAdapter.write(liveRoom.streamUrl, jsonWriter, true);
                }
                // rewardPoint and memberCount are always written, even when 0.
                double d = liveRoom.rewardPoint;
                jsonWriter.writeFieldName("rewardPoint");
                jsonWriter.writeNumber(d);
                d = liveRoom.memberCount;
                jsonWriter.writeFieldName("memberCount");
                jsonWriter.writeNumber(d);
                if (liveRoom.snapshot != null) {
                    jsonWriter.writeFieldName("snapshot");
                    JsonConverters.mediaConverter.write(liveRoom.snapshot, jsonWriter, true);
                }
                jsonWriter.writeFieldName("startTime");
                // The double is boxed because the ISO date-time converter takes an object. It is
                // always written, so an unset time goes out as the converter's form of 0.
                JsonConverters.isoDateTimeConverter.write(Double.valueOf(liveRoom.startTime), jsonWriter, true);
                if (liveRoom.state != null) {
                    jsonWriter.writeFieldName("state");
                    LiveStatus.nameSchema.write(liveRoom.state, jsonWriter, true);
                }
                if (liveRoom.type != null) {
                    jsonWriter.writeStringField("type", liveRoom.type);
                }
                if (liveRoom.basicLabels != null) {
                    jsonWriter.writeFieldName("basicLabels");
                    writeList(liveRoom.basicLabels, jsonWriter, TemplateAttribute.jsonSchema);
                }
                if (liveRoom.specialLabels != null) {
                    jsonWriter.writeFieldName("specialLabels");
                    writeList(liveRoom.specialLabels, jsonWriter, TemplateParam.jsonSchema);
                }
                jsonWriter.writeFieldName("endTime");
                JsonConverters.isoDateTimeConverter.write(Double.valueOf(liveRoom.endTime), jsonWriter, true);
                // cover is the one member written here that the binary codec and equals leave out.
                if (liveRoom.cover != null) {
                    jsonWriter.writeFieldName("cover");
                    MediaEntry.jsonSerializer.write(liveRoom.cover, jsonWriter, true);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new LiveRoom();
            }

            @Override
            public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
                LiveRoom liveRoom = (LiveRoom) jsonMessage;
                switch (str) {
                    case "id":
                        liveRoom.id = jsonReader.readString();
                        return;
                    case "room":
                        liveRoom.room = TypedRef.jsonConverter.read(jsonReader, str2);
                        return;
                    case "anchor":
                        liveRoom.anchor = TypedRef.jsonConverter.read(jsonReader, str2);
                        return;
                    case "streamUrl":
                        liveRoom.streamUrl = LiveStreamUrls.jsonAdapter.read(jsonReader, str2);
                        return;
                    case "rewardPoint":
                        // 0.0 is the fallback passed to readDouble for this member.
                        liveRoom.rewardPoint = jsonReader.readDouble(0.0d);
                        return;
                    case "memberCount":
                        liveRoom.memberCount = jsonReader.readDouble(0.0d);
                        return;
                    case "snapshot":
                        liveRoom.snapshot = JsonConverters.mediaConverter.read(jsonReader, str2);
                        return;
                    case "startTime":
                        // Reads the time through the same ISO date-time converter used by
                        // writeField, then unboxes it to a double.
                        liveRoom.startTime = JsonConverters.isoDateTimeConverter.read(jsonReader, str2).doubleValue();
                        return;
                    case "state":
                        // State is read by name through the name schema, not by the numeric code
                        // used in the binary form.
                        liveRoom.state = LiveStatus.nameSchema.read(jsonReader, str2);
                        return;
                    case "type":
                        liveRoom.type = jsonReader.readString();
                        return;
                    case "basicLabels":
                        liveRoom.basicLabels = readList(jsonReader, TemplateAttribute.jsonSchema, str2);
                        return;
                    case "specialLabels":
                        liveRoom.specialLabels = readList(jsonReader, TemplateParam.jsonSchema, str2);
                        return;
                    case "endTime":
                        liveRoom.endTime = JsonConverters.isoDateTimeConverter.read(jsonReader, str2).doubleValue();
                        return;
                    case "cover":
                        // cover is filled only from JSON; the binary reader never sets it.
                        liveRoom.cover = MediaEntry.jsonSerializer.read(jsonReader, str2);
                        return;
                    default:
                        // Members with names not listed here are ignored.
                        return;
                }
            }
        };
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }
}
